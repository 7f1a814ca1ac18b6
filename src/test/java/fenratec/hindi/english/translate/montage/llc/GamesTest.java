/*
 * Robolectric tests for the screens reached from the home screen's Game tab: scrabble, jumble,
 * word game and the score board. Each test opens a game by clicking its tile, checks that the
 * started intent names the expected activity, then builds that activity from the intent. The
 * player dialog comes first, and helpers fill its name and click new or resume. The tests then
 * play rounds by clicking letter tiles, typing into the OTPView boxes or choosing options, and
 * check the result dialog, the score text and the rows DatabaseHelper reads back.
 * JumbleActivity.translations is static, so it is cleared before each test.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.database.DatabaseHelper;
import app.model.Entry;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.ScoreActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void reset() {
        // Being static, the list would otherwise keep words from an earlier test.
        JumbleActivity.translations.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the home screen: the Game tab, then the given tile; builds the screen it starts. */
    private static <T extends Activity> T openGame(int tileId, Class<T> game) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.game.performClick();
        idle();
        // The tile lives in the fragment shown in fl_main once the Game tab click has been idled
        // through.
        home.getSupportFragmentManager().findFragmentById(R.id.fl_main).getView().findViewById(tileId).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(game.getName(), started.getComponent().getClassName());
        // The game is built from the intent the tile started, so whatever extras it carries reach
        // the game.
        T activity = Robolectric.buildActivity(game, started).setup().get();
        idle();
        return activity;
    }

    /** Types name into the player dialog and taps button. */
    private static void player(String name, int button) {
        // Right after a game opens, the latest dialog is its player dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name)).setText(name);
        dialog.findViewById(button).performClick();
        idle();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void next() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        idle();
    }

    /**
     * Drops spaces, then sorts, so a word and its shuffled tiles compare equal: "taw" and "w a t"
     * both become "atw".
     */
    private static String sorted(String letters) {
        char[] chars = letters.replace(" ", "").toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** Taps the shown tiles that spell word, in order (a tile hides once used). */
    private static void tap(ScrabbleActivity scrabble, String word) {
        // Idles first so the letter list has laid out its children before they are searched.
        idle();
        for (char c : word.toCharArray()) {
            // Takes the first visible tile with the letter and stops, so a repeated letter uses a
            // fresh tile each time, since a used tile hides.
            for (int i = 0; i < scrabble.letterRecycler.getChildCount(); i++) {
                TextView tile = scrabble.letterRecycler.getChildAt(i).findViewById(R.id.tv_letter);
                if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(String.valueOf(c))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void scrabbleRightWordScoresTenOnThePlayersRowAndResumeRestoresIt() {
        ScrabbleActivity scrabble = openGame(R.id.tv_scrabble, ScrabbleActivity.class);
        // With no saved session, resume is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume).getVisibility());
        player("Asha", R.id.tv_new);
        String word = scrabble.currentWord.english;
        assertEquals(scrabble.currentWord.hindi, scrabble.wordText.getText().toString());
        // The tiles hold exactly the word's letters, in some order.
        assertEquals(sorted(word), sorted(String.join("", scrabble.letters)));
        tap(scrabble, word);
        assertEquals(word, scrabble.wordJoinText.getText().toString());
        scrabble.checkButton.performClick();
        assertEquals(scrabble.getString(R.string.text_congo), dialogText(R.id.tv_sucess));
        ShadowDialog.getLatestDialog().cancel();
        // Checking again after the dialog closes leaves the score at 10, so a solved word scores
        // once; row 0 is saved under the name typed in the dialog.
        scrabble.checkButton.performClick();
        assertEquals("10", scrabble.scoreText.getText().toString());
        Entry row = new DatabaseHelper(scrabble).getScrabbleEntries().get(0);
        assertEquals("Asha", row.name);
        assertEquals("10", row.score);

        ScrabbleActivity again = openGame(R.id.tv_scrabble, ScrabbleActivity.class);
        // Resume with a blank name restores the score saved by the first game.
        player("", R.id.tv_resume);
        assertEquals("10", again.scoreText.getText().toString());
    }

    @Test
    public void scrabbleBlankNameEmptyCheckWrongWordRefreshAndNext() {
        ScrabbleActivity scrabble = openGame(R.id.tv_scrabble, ScrabbleActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_new).performClick();
        // A blank name animates the name input, keeps the dialog open and saves no row.
        assertNotNull(scrabble.nameInput.getAnimation());
        assertTrue(dialog.isShowing());
        assertEquals(0, new DatabaseHelper(scrabble).getScrabbleEntries().size());
        player("Ravi", R.id.tv_new);

        scrabble.checkButton.performClick();
        // Checking with no letters chosen gives the text_empty toast instead of a verdict.
        assertEquals(scrabble.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        String word = scrabble.currentWord.english;
        tap(scrabble, word.substring(0, 1));
        // Refresh empties the joined word and gives all tiles back, as the sorted letters show.
        scrabble.refreshButton.performClick();
        assertEquals("", scrabble.wordJoinText.getText().toString());
        assertEquals(sorted(word), sorted(String.join("", scrabble.letters)));
        tap(scrabble, word.substring(0, 2));
        assertEquals(word.substring(0, 2), scrabble.wordJoinText.getText().toString());
        scrabble.checkButton.performClick();
        assertEquals(scrabble.getString(R.string.text_wrong_ans), dialogText(R.id.tv_sucess));
        // The wrong-answer dialog shows text_answer_is, two spaces and the right word; a row with
        // score 0 is saved.
        assertEquals(scrabble.getString(R.string.text_answer_is) + "  " + word, dialogText(R.id.tv_sucess_text));
        assertEquals("0", new DatabaseHelper(scrabble).getScrabbleEntries().get(0).score);
        next();
        assertNotEquals(word, scrabble.currentWord.english);
        assertEquals(scrabble.currentWord.hindi, scrabble.wordText.getText().toString());
        assertEquals("", scrabble.wordJoinText.getText().toString());

        // Each pass answers wrongly and moves on. With n words, the next() above plus n - 1 more
        // make n moves, so with 5 words the fifth move brings the first word round again.
        for (int i = 1; i < scrabble.wordList.size(); i++) {
            tap(scrabble, scrabble.currentWord.english.substring(0, 1));
            scrabble.checkButton.performClick();
            next();
        }
        assertEquals(word, scrabble.currentWord.english);
    }

    /** Types text into the jumble's OTPView, a letter a box, and checks it. */
    private static void answer(JumbleActivity jumble, String text) {
        // Box i of the OTPView gets character i; the box count equals the word length, so a longer
        // text has no box for its extra letters.
        for (int i = 0; i < text.length(); i++) {
            ((EditText) jumble.otpView.getChildAt(i)).setText(text.substring(i, i + 1));
        }
        jumble.findViewById(R.id.tv_check).performClick();
    }

    @Test
    public void jumbleTypedWordScoresTenAndAWrongOneShowsTheAnswer() {
        JumbleActivity jumble = openGame(R.id.tv_jumble, JumbleActivity.class);
        player("Ravi", R.id.tv_new);
        String word = jumble.currentTranslation.getPhase();
        assertEquals(jumble.currentTranslation.getTranslation(), jumble.wordText.getText().toString());
        // The letter text holds the word's letters shuffled; sorted ignores any spaces.
        assertEquals(sorted(word), sorted(jumble.letterText.getText().toString()));
        assertEquals(word.length(), jumble.otpView.getChildCount());
        answer(jumble, word);
        assertEquals(jumble.getString(R.string.text_congo), dialogText(R.id.tv_sucess));
        ShadowDialog.getLatestDialog().cancel();
        jumble.findViewById(R.id.tv_check).performClick();
        // As in scrabble, the second check after the dialog closes does not add to the saved 10.
        assertEquals("10", new DatabaseHelper(jumble).getJumbleEntries().get(0).score);

        next();
        word = jumble.currentTranslation.getPhase();
        assertEquals(word.length(), jumble.otpView.getChildCount());
        // '#' replaces the first letter, so the answer is wrong whatever the word; the score stays
        // at the 10 from the first round.
        answer(jumble, "#" + word.substring(1));
        assertEquals(jumble.getString(R.string.text_answer_is) + "  " + word, dialogText(R.id.tv_sucess_text));
        assertEquals("10", jumble.scoreText.getText().toString());
    }

    @Test
    public void jumbleOfflineToastsAndShowsNoWord() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the jumble is built, so no
        // word is set.
        shadowOf(manager).setActiveNetworkInfo(null);
        JumbleActivity jumble = openGame(R.id.tv_jumble, JumbleActivity.class);
        assertEquals(jumble.getString(R.string.text_no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(jumble.currentTranslation);
    }

    /** A saved row of an earlier player, score 20. */
    private static void seed(String table, String name) {
        // Columns name and score; the score goes in as text, matching the string compares on
        // Entry.score.
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("score", "20");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(table, null, row);
    }

    @Test
    public void wordGameRightOptionScoresTenOnTheNewPlayersRowAndEachRoundMovesOn() {
        // The seeded row is an earlier player's, so the new player's row comes second.
        seed("WordGameTable", "Asha");
        WordGameActivity game = openGame(R.id.tv_word_game, WordGameActivity.class);
        // Back in the player dialog is handled once, when it is released.
        game.playerDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // After only the key press the game is still open; the release below finishes it.
        assertFalse(game.isFinishing());
        game.playerDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        player("Mira", R.id.tv_new);
        String first = game.currentWord.english;
        assertEquals(game.currentWord.hindi, game.wordText.getText().toString());
        // Clicks the right option twice with the dialog closed between; the rows below show the
        // new player gets 10 once and the seeded 20 is untouched.
        for (int i = 0; i < 2; i++) {
            for (TextView option : game.optionTexts) {
                if (option.getText().toString().equals(first)) {
                    option.performClick();
                }
            }
            ShadowDialog.getLatestDialog().cancel();
        }
        assertEquals(game.getString(R.string.text_congo), dialogText(R.id.tv_sucess));
        List<Entry> rows = new DatabaseHelper(game).getWordEntries();
        assertEquals("20", rows.get(0).score);
        assertEquals("10", rows.get(1).score);
        next();
        assertNotEquals(first, game.currentWord.english);
        // Clicks the first option that is not the answer, then stops, so exactly one wrong choice
        // is made.
        for (TextView option : game.optionTexts) {
            if (!option.getText().toString().equals(game.currentWord.english)) {
                option.performClick();
                break;
            }
        }
        assertEquals(game.getString(R.string.text_answer_is) + "  " + game.currentWord.english, dialogText(R.id.tv_sucess_text));
        // The wrong choice leaves the score at the 10 from the first round.
        assertEquals("10", game.scoreText.getText().toString());
    }

    @Test
    public void scoreBoardTabsListEachGamesScoresOrTheEmptyText() {
        seed("ScrabbleTable", "Asha");
        seed("WordGameTable", "Mira");

        ScoreActivity board = openGame(R.id.tv_score_board, ScoreActivity.class);
        assertEquals(3, board.tabLayout.getTabCount());
        // One entry per tab holds the player seeded for that tab's table; null marks the middle
        // tab, whose table has no row and so should show the empty text.
        String[] names = {"Asha", null, "Mira"};
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) board.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.icon)).getDrawable());
            board.tabLayout.getTabAt(i).select();
            idle();
            // FragmentPagerAdapter tags each page "android:switcher:" plus pager id, a colon and
            // the position, so tab i's page is found by that tag.
            View page = board.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i).getView();
            RecyclerView list = page.findViewById(R.id.rv_score);
            assertEquals(names[i] == null ? View.VISIBLE : View.GONE, page.findViewById(R.id.tv_text).getVisibility());
            if (names[i] != null) {
                // The first child holds the single seeded row.
                ViewGroup item = (ViewGroup) list.getChildAt(0);
                assertEquals(names[i], ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
                assertEquals("20", ((TextView) item.findViewById(R.id.tv_score)).getText().toString());
            }
        }
    }
}
