/*
 * Robolectric tests that drive the dictionary and word-meaning tabs through their views, as a user
 * would. Text goes into the auto-complete field and buttons are clicked. The tests then read back
 * the suggestion adapter, the result list rows, the fragment's text-to-speech shadow and the share
 * chooser. openTab must run first in each test, because it builds the home activity and sets the
 * home and screen fields that every other helper reads. The main looper is idled after clicks so
 * that posted fragment transactions and list layouts finish before anything is asserted.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.translator.DictionaryFragment;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Set by openTab and read by every helper, so calling a helper before openTab hits null.
     */
    HomeActivity home;
    View screen;

    /** Starts the app's home screen and taps a drawer tab. */
    Fragment openTab(boolean dictionary) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        (dictionary ? home.dictionaryTab : home.wordmeaning).performClick();
        // Runs the fragment transaction the tab click posted, so findFragmentById returns the new
        // tab's fragment.
        idle();
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        screen = fragment.getView();
        return fragment;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only sets the text; the tests read suggestions from the field's adapter right after, without
     * any click.
     */
    void type(String text) {
        ((TextView) screen.findViewById(R.id.tv_auto_complete)).setText(text);
    }

    void tap(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Copies the adapter's items in adapter order, so tests compare order as well as content.
     */
    List<String> suggestions() {
        ListAdapter adapter = ((AutoCompleteTextView) screen.findViewById(R.id.tv_auto_complete)).getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.add((String) adapter.getItem(i));
        }
        return words;
    }

    RecyclerView list() {
        return screen.findViewById(R.id.rv_search_list);
    }

    String row(int position, int id) {
        // findViewHolderForAdapterPosition gives no holder for a row that is not laid out, so the
        // position must be bound after the last idle.
        return ((TextView) list().findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    String sharedText() {
        // getNextStartedActivity removes the intent it returns; the share intent itself sits
        // inside the chooser under EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void dictionaryTabSuggestsSearchesSpeaksAndShares() {
        DictionaryFragment fragment = (DictionaryFragment) openTab(true);
        type("w");
        // Six words start with "w". "wat" narrows them to watch, water, waterfall and watermelon,
        // which is why the search below gives four rows, with watch at 0, water at 1 and
        // watermelon at 3.
        assertEquals(Arrays.asList("watch", "water", "waterfall", "watermelon", "we", "write"), suggestions());

        type("wat");
        tap(R.id.img_search);
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("watch", row(0, R.id.tv_english));
        assertEquals("घड़ी", row(0, R.id.tv_hindi));
        assertEquals("watermelon", row(3, R.id.tv_english));

        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_speaker).performClick();
        // Row 1 holds "water", so its speaker speaks that row's English word, not the typed query.
        assertEquals("water", shadowOf(fragment.tts).getLastSpokenText());

        tap(R.id.img_share);
        // The shared text begins with the typed query, then the first row's Hindi, joined by " :-
        // ".
        assertTrue(sharedText().startsWith("wat :- घड़ी \n\n "));
    }

    @Test
    public void exactWordFirstNoMatchClearAndEmptyShare() {
        openTab(true);
        type("water");
        // picking a suggestion runs the search
        AutoCompleteTextView input = screen.findViewById(R.id.tv_auto_complete);
        // Position 0 is the first suggestion for "water"; the rows asserted below show the exact
        // word comes first.
        input.getOnItemClickListener().onItemClick(null, input, 0, 0);
        idle();
        assertEquals("water", row(0, R.id.tv_english));
        assertEquals("पानी", row(0, R.id.tv_hindi));

        type("xyz");
        tap(R.id.img_search);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());

        tap(R.id.img_clear);
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_auto_complete)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());
        // Clearing empties the field, hides the no-data label, empties the list and leaves no
        // suggestions.
        assertTrue(suggestions().isEmpty());

        tap(R.id.img_share);
        // Sharing with nothing shown gives the text_empty toast instead of a chooser.
        assertEquals(home.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the mic and answers the recogniser's request with the given words. */
    void speak(String... words) {
        tap(R.id.img_mic);
        // The mic click starts speech recognition for a result; it is answered below with the
        // words as EXTRA_RESULTS and RESULT_OK, as a recogniser would.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void micResultShowsOnlyTheExactMatch() {
        openTab(true);
        speak("water", "waiter");
        // Of the two results only "water" reaches the field, and the list holds just that exact
        // entry, while suggestions still offer longer words.
        assertEquals("water", ((TextView) screen.findViewById(R.id.tv_auto_complete)).getText().toString());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("पानी", row(0, R.id.tv_hindi));
        assertTrue(suggestions().contains("watermelon"));

        speak("wate");
        // "wate" is no whole word, so no row is shown although words start with it.
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void wordMeaningShowsTypeSynonymsMeaningAndShares() {
        openTab(false);
        type("h");
        // The order is not alphabetical, so this checks the order the source gives.
        assertEquals(Arrays.asList("happy", "house", "help"), suggestions());

        type("happy");
        tap(R.id.img_search);
        assertEquals("adjective", ((TextView) screen.findViewById(R.id.tv_noun)).getText().toString());
        assertEquals("glad, joyful, cheerful", ((TextView) screen.findViewById(R.id.tv_synonym)).getText().toString());
        assertEquals("feeling or showing pleasure or contentment", ((TextView) screen.findViewById(R.id.tv_meaning)).getText().toString());

        tap(R.id.img_share);
        // Type, synonyms and meaning each follow a label and ":- ", separated by blank lines.
        assertTrue(sharedText().startsWith("Type:- adjective \n\nSynonyms:- glad, joyful, cheerful \n\nMeaning:- feeling or showing pleasure or contentment \n\n\n"));
    }

    @Test
    public void wordMeaningHidesEmptySynonymAndSuggestsOnce() {
        openTab(false);
        type("water");
        tap(R.id.img_search);
        // This word has no synonyms, so both the synonym value and its label are hidden while the
        // meaning stays visible.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_synonym).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_syn_text).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_meaning).getVisibility());

        type("brave");
        tap(R.id.img_search);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_syn_text).getVisibility());

        type("");
        tap(R.id.img_share);
        assertEquals(home.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        // Typing "b" twice with an empty field between still gives the five words once each.
        type("b");
        type("");
        type("b");
        assertEquals(Arrays.asList("beautiful", "brave", "big", "book", "begin"), suggestions());

        // Without the word database a first letter suggests nothing.
        new File(app.database2.DatabaseHelper.databasePath).delete();
        // The field is emptied first so that "b" is typed afresh.
        type("");
        type("b");
        assertTrue(suggestions().isEmpty());
    }
}
