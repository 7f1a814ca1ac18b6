/*
 * Robolectric tests that walk from the home screen into the lesson and learning screens and check
 * what each one lists, shows, checks and speaks. open() builds HomeActivity, switches its drawer
 * tab, taps a tile in the fragment held at fl_main, and hands over to start(), which builds the
 * screen from the intent the previous screen fired. The row and text helpers then read views out
 * of that screen. TranslationActivity.mTranslations is static and so outlives a single test, and
 * one test points the "firebase.database.file" system property at its own file, so both are reset
 * around every test.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;

@RunWith(RobolectricTestRunner.class)
public class LessonsLearningTest {

    /**
     * Clearing the static phrase list before each test keeps phrases loaded by an earlier test
     * from adding to this one; the translation test's loop bound reads its size after the screen
     * has filled it.
     */
    @Before
    public void resetPhrases() {
        TranslationActivity.mTranslations.clear();
    }

    /**
     * Only the missing-category test sets this property; clearing it afterwards keeps later tests
     * from reading that test's temporary file.
     */
    @After
    public void resetDataFile() {
        System.clearProperty("firebase.database.file");
    }

    static void idle() {
        // Runs every main-looper task that is already due without moving the clock forward, so
        // work posted with a delay stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the home screen, taps a drawer tab and then a tile of its fragment; builds the screen it starts. */
    static <T extends Activity> T open(boolean lessons, int tile, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        (lessons ? home.lessionsTab : home.learningTab).performClick();
        // Lets the tab's fragment transaction run, so fl_main holds the new fragment before its
        // tile is looked up.
        idle();
        home.getSupportFragmentManager().findFragmentById(R.id.fl_main).getView().findViewById(tile).performClick();
        return start(home, screen);
    }

    static <T extends Activity> T start(Activity from, Class<T> screen) {
        // The started intent is taken off the shadow's queue; if the screen started nothing it is
        // null, and the next line fails with a NullPointerException instead of an assertion
        // message.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the same intent carries its extras into the new screen, and setup() takes
        // it through create, start and resume.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View row(Activity activity, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out yet, so
        // callers ask only for rows the screen has already bound.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void vocabularyListsCategoriesAndDetailSpeaksWords() {
        VocabularyActivity vocabulary = open(true, R.id.tv_vocabulary, VocabularyActivity.class);
        // With the default data the vocabulary list has four categories: position 0 is Animals,
        // and position 1 is Colours with रंग as its Hindi.
        assertEquals(4, ((RecyclerView) vocabulary.findViewById(R.id.rv_vocabulary)).getAdapter().getItemCount());
        assertEquals("Colours", rowText(row(vocabulary, R.id.rv_vocabulary, 1), R.id.tv_english));
        assertEquals("रंग", rowText(row(vocabulary, R.id.rv_vocabulary, 1), R.id.tv_hindi));

        row(vocabulary, R.id.rv_vocabulary, 0).performClick();
        // The controller is kept, not just the activity, so destroy() can be driven at the end to
        // check that both speech engines are shut down.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, shadowOf(vocabulary).getNextStartedActivity()).setup();
        idle();
        DetailActivity detail = screen.get();
        assertEquals("Animals", text(detail, R.id.tv_header));
        // Animals has six words, and row 1 is Cat.
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.rv_detail)).getAdapter().getItemCount());
        View cat = row(detail, R.id.rv_detail, 1);
        assertEquals("Cat", rowText(cat, R.id.tv_english));
        assertEquals("बिल्ली", rowText(cat, R.id.tv_hindi));

        // One tap on the row's speaker sends "Cat meaning" to the English engine and the Hindi
        // word alone to the Hindi engine.
        cat.findViewById(R.id.img_speaker).performClick();
        assertEquals("Cat meaning", shadowOf(detail.englishTts).getLastSpokenText());
        assertEquals("बिल्ली", shadowOf(detail.hindiTts).getLastSpokenText());

        screen.destroy();
        assertTrue(shadowOf(detail.englishTts).isShutdown());
        assertTrue(shadowOf(detail.hindiTts).isShutdown());
    }

    @Test
    public void categoryMissingFromTheDataLeavesTheListEmpty() throws Exception {
        File data = File.createTempFile("database", ".json");
        data.deleteOnExit();
        // The file holds only a vocabulary list with a single category, Birds, and no word list
        // for it, so the detail screen gets its header but no rows.
        Files.write(data.toPath(), "{\"vocabulary\": {\"0\": {\"english\": \"Birds\", \"hindi\": \"पक्षी\"}}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", data.getPath());

        VocabularyActivity vocabulary = open(true, R.id.tv_vocabulary, VocabularyActivity.class);
        row(vocabulary, R.id.rv_vocabulary, 0).performClick();
        DetailActivity detail = start(vocabulary, DetailActivity.class);
        assertEquals("Birds", text(detail, R.id.tv_header));
        // No child views and an empty details list both show that nothing was bound.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_detail)).getChildCount());
        assertTrue(detail.details.isEmpty());
    }

    @Test
    public void pronunciationSpeaksTypedTextOrAsksForIt() {
        PronounciationActivity pronunciation = open(true, R.id.tv_pronunciation, PronounciationActivity.class);
        // Tapping with the box empty speaks nothing and toasts text_empty; only after text is
        // typed does the engine receive it.
        pronunciation.findViewById(R.id.img_speaker).performClick();
        assertEquals(pronunciation.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        ((TextView) pronunciation.findViewById(R.id.edt_text)).setText("Good morning");
        pronunciation.findViewById(R.id.img_speaker).performClick();
        assertEquals("Good morning", shadowOf(pronunciation.textToSpeech).getLastSpokenText());
    }

    /** Types an answer, taps check and returns the dialog's title and message. */
    static String check(TranslationActivity translation, String answer) {
        ((TextView) translation.findViewById(R.id.edt_text)).setText(answer);
        translation.findViewById(R.id.tv_check).performClick();
        // Lets the check handler show its dialog before the latest dialog is fetched.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Title and message are joined with "|" so that one assertEquals compares both.
        return ((TextView) dialog.findViewById(R.id.tv_sucess)).getText() + "|" + ((TextView) dialog.findViewById(R.id.tv_sucess_text)).getText();
    }

    @Test
    public void translationChecksAnswersAndMovesOn() {
        TranslationActivity translation = open(false, R.id.tv_translation, TranslationActivity.class);
        assertEquals("आप कैसे हैं?", text(translation, R.id.tv_text));

        // "how ARE you" is accepted for आप कैसे हैं? although its case differs, and tv_next then
        // moves to the second phrase and clears the box.
        assertEquals(translation.getString(R.string.text_congo) + "|" + translation.getString(R.string.text_correct_ans), check(translation, "how ARE you"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("आपका नाम क्या है?", text(translation, R.id.tv_text));
        assertEquals("", text(translation, R.id.edt_text));

        // A wrong answer shows text_wrong_ans as the title, and text_answer_is, two spaces and the
        // right answer as the message; it does not move to the next phrase.
        assertEquals(translation.getString(R.string.text_wrong_ans) + "|" + translation.getString(R.string.text_answer_is) + "  What is your name", check(translation, "Who are you"));

        ((TextView) translation.findViewById(R.id.edt_text)).setText("");
        // An empty answer only toasts; nothing is checked.
        translation.findViewById(R.id.tv_check).performClick();
        assertEquals(translation.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        // Starting from phrase index 1, size - 1 wrong answers each followed by next land on index
        // size, which wraps to 0: with five phrases, 1 + 4 = 5 becomes 0, the first phrase again.
        for (int i = 1; i < TranslationActivity.mTranslations.size(); i++) {
            check(translation, "?");
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        }
        assertEquals("आप कैसे हैं?", text(translation, R.id.tv_text));
    }

    @Test
    public void translationOfflineToastsAndChecksNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        TranslationActivity translation = open(false, R.id.tv_translation, TranslationActivity.class);
        assertEquals(translation.getString(R.string.text_no_internet), ShadowToast.getTextOfLatestToast());
        ((TextView) translation.findViewById(R.id.edt_text)).setText("How are you");
        translation.findViewById(R.id.tv_check).performClick();
        // getLatestDialog is null because Robolectric resets shadow state between tests and the
        // offline check never opens a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void learnLanguageTypesOutPhrasesAndSpeaksThem() {
        LearnLangActivity learn = open(false, R.id.tv_learn_language, LearnLangActivity.class);
        assertEquals("आप कैसे हैं?", text(learn, R.id.tv_phrase));
        // The typed-out translation grows as the clock moves: after 600 ms only "How" shows, and
        // after another 3000 ms the whole phrase does.
        ShadowLooper.idleMainLooper(150 * 4, TimeUnit.MILLISECONDS);
        assertEquals("How", text(learn, R.id.tv_translation));
        ShadowLooper.idleMainLooper(150 * 20, TimeUnit.MILLISECONDS);
        assertEquals("How are you", text(learn, R.id.tv_translation));

        // tv_next swaps in the next phrase at once, and its translation then types out again over
        // the following 4500 ms.
        learn.findViewById(R.id.tv_next).performClick();
        assertEquals("आपका नाम क्या है?", text(learn, R.id.tv_phrase));
        ShadowLooper.idleMainLooper(150 * 30, TimeUnit.MILLISECONDS);
        assertEquals("What is your name", text(learn, R.id.tv_translation));

        // The speaker reads whatever the translation view now holds.
        learn.findViewById(R.id.img_speaker).performClick();
        assertEquals("What is your name", shadowOf(learn.textToSpeech).getLastSpokenText());
    }
}
