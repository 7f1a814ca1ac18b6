/*
 * Robolectric tests for the home activity's navigation. The home fragment's tiles and the drawer
 * tabs each replace the fragment in fl_main. Back presses close the drawer, return home and then
 * open the exit screen, and the exit, privacy and rate actions start activities or refuse to.
 * setUp clears any queued ad and builds a fresh home before each test. shown() reads whichever
 * fragment fl_main holds, so each click is followed by idle to let the transaction run.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.translator.WordMeaningFragment;
import app.translator.DictionaryFragment;
import app.translator.GameFragment;
import app.translator.HomeFragment;
import app.translator.LearningFragment;
import app.translator.LessonsFragment;
import app.translator.TranslatorFragment;
import fenratec.hindi.english.translate.montage.llc.Activity.DiscloseActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.Photoble_Back_Activity;

@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        // nextAd is static, so an ad queued by one test would otherwise reach a later test's exit
        // screen.
        AdLoader.nextAd = null;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Robolectric draws no frames, so the drawer's slide is finished by the frame's computeScroll.
    private void settleDrawer() {
        // Moves the looper clock on by a second so timed work queued by opening or closing has run
        // before computeScroll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeActivity.drawerLayout.computeScroll();
        idle();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private void assertShows(Class<?> screen, int header) {
        assertEquals(screen, shown().getClass());
        // The header is read from the shown fragment's own view, so each screen is checked by its
        // own text.
        TextView tv = shown().getView().findViewById(R.id.tv_header);
        assertEquals(home.getString(header), tv.getText().toString());
    }

    private Intent started(android.app.Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tilesAndDrawerTabsShowTheirScreens() {
        // The three arrays line up by index: tile i opens screens[i] with headers[i].
        int[] tiles = {R.id.tv_translator, R.id.tv_dictionary, R.id.tv_lessions, R.id.tv_wordMeaning, R.id.tv_learning, R.id.tv_game};
        Class<?>[] screens = {TranslatorFragment.class, DictionaryFragment.class, LessonsFragment.class, WordMeaningFragment.class, LearningFragment.class, GameFragment.class};
        int[] headers = {R.string.text_translator, R.string.text_dictionary, R.string.text_lessons, R.string.text_word_meaning, R.string.text_learning, R.string.text_game};
        for (int i = 0; i < tiles.length; i++) {
            // Tiles exist only on the home fragment, so home is shown again before each tile.
            home.homeTab.performClick();
            idle();
            shown().getView().findViewById(tiles[i]).performClick();
            idle();
            assertShows(screens[i], headers[i]);
        }

        // Tab 0 is home; each later tab i opens screens[i - 1], so the drawer order matches the
        // tile order.
        TextView[] tabs = {home.homeTab, home.translatorTab, home.dictionaryTab, home.lessionsTab, home.wordmeaning, home.learningTab, home.game};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            idle();
            assertShows(i == 0 ? HomeFragment.class : screens[i - 1], i == 0 ? R.string.text_home : headers[i - 1]);
            for (TextView tab : tabs) {
                // Only the selected tab is green; every other tab is white.
                int colour = home.getResources().getColor(tab == tabs[i] ? R.color.color_green : R.color.white);
                assertEquals(colour, ((ColorDrawable) tab.getBackground()).getColor());
            }
        }
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenToExitScreen() {
        // The drawer button sits on the home fragment shown after setup.
        shown().getView().findViewById(R.id.img_drawer).performClick();
        settleDrawer();
        assertTrue(HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it.
        home.onBackPressed();
        settleDrawer();
        assertFalse(HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Dictionary pops back to home; translator pushes a new home.
        home.dictionaryTab.performClick();
        idle();
        home.onBackPressed();
        idle();
        assertShows(HomeFragment.class, R.string.text_home);
        home.translatorTab.performClick();
        idle();
        home.onBackPressed();
        idle();
        assertShows(HomeFragment.class, R.string.text_home);
        // Neither back press started an activity; both ended on home.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Back on home itself starts the exit screen and finishes home.
        home.onBackPressed();
        started(home, Photoble_Back_Activity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitScreenAsksBeforeClosingAndReturnsHome() {
        // Queues a native ad so the exit screen's slot can show an ad view.
        AdLoader.giveNextAd(new UnifiedNativeAd("Headline", "Body", "Install"));
        home.onBackPressed();
        Intent next = started(home, Photoble_Back_Activity.class);
        Photoble_Back_Activity exit = Robolectric.buildActivity(Photoble_Back_Activity.class, next).setup().get();
        idle();
        ViewGroup slot = exit.findViewById(R.id.fl_adplaceholder);
        assertTrue(slot.getChildAt(0) instanceof UnifiedNativeAdView);

        exit.findViewById(R.id.tv_exit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(exit.getString(R.string.text_exit_message), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses; the exit screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.tv_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(exit.isFinishing());

        // way 0 uses the home button, way 1 the back key; both must start home and finish the exit
        // screen.
        for (int way = 0; way < 2; way++) {
            Photoble_Back_Activity screen = Robolectric.buildActivity(Photoble_Back_Activity.class).setup().get();
            if (way == 0) {
                screen.findViewById(R.id.tv_home).performClick();
            } else {
                screen.onBackPressed();
            }
            started(screen, HomeActivity.class);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void privacyLoadsPolicyOnlyOnlineAndRateToastsWithoutStore() {
        home.privacyTxt.performClick();
        Intent next = started(home, DiscloseActivity.class);
        DiscloseActivity page = Robolectric.buildActivity(DiscloseActivity.class, next).setup().get();
        // Online, the web view loads privacyPolicyUrl.
        assertEquals(page.privacyPolicyUrl, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the next DiscloseActivity see the device as offline, so it
        // toasts and loads nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DiscloseActivity offline = Robolectric.buildActivity(DiscloseActivity.class, next).setup().get();
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());

        // With checkActivities on, starting an intent that no activity resolves throws, so rating
        // falls back to its toast and starts nothing.
        shadowOf(app).checkActivities(true);
        home.rateTxt.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
