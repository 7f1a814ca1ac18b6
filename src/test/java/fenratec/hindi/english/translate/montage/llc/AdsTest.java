/*
 * Robolectric tests that open the app's screens and check where native and interstitial ads end
 * up. Static hooks on AdLoader (nextAd, giveNextAd) and on InterstitialAd (fillNext, fillNextLoad,
 * shown) decide whether the next load fills. The helpers chain together: home builds HomeActivity,
 * tab clicks a drawer tab, and via clicks a button in the shown fragment and builds the activity
 * it asked to start. detail and exit reach deeper screens the same way. Each helper calls give
 * just before the load it targets and then idles the main looper, so posted callbacks run before
 * the assertions. assertAd fixes the expected shape of a filled ad view.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.translator.GameFragment;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Set by home(); shown() and the started() calls read from it.
     */
    private HomeActivity home;

    @Before
    public void reset() {
        // These hooks are static, so they are cleared before each test to keep one test's fill
        // from reaching the next.
        AdLoader.nextAd = null;
        InterstitialAd.fillNext = false;
        // The jumble word list is static too and would otherwise carry entries across tests.
        JumbleActivity.translations.clear();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as ad callbacks posted during a load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With ad, the next native-ad load (the screen about to open) delivers one. */
    private static void give(boolean ad) {
        // With false nothing is queued, so the load sees whatever reset left.
        if (ad) {
            AdLoader.giveNextAd(new UnifiedNativeAd("Headline", "Body", "Install"));
        }
    }

    private View shown() {
        // The fragment shown in fl_main is what the drawer tabs swap.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_main).getView();
    }

    private View home(boolean ad) {
        give(ad);
        // setup() drives the activity through create, start and resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return shown();
    }

    /** Taps a drawer tab and returns the fragment it shows. */
    private View tab(View tab, boolean ad) {
        // The ad is queued before the click, because the fragment's load happens during the click.
        give(ad);
        tab.performClick();
        idle();
        return shown();
    }

    /** Builds the activity that from started last; returns its content. */
    private static View started(Activity from, boolean ad) {
        // Robolectric only records the intent, so the activity is built here from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        give(ad);
        try {
            // The class name in the intent is resolved reflectively, so any screen type can be
            // built.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            // android.R.id.content is the root that holds the activity's layout.
            return activity.findViewById(android.R.id.content);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a drawer tab, then a button of its fragment; returns the activity it starts. */
    private View via(View tab, int button, boolean ad) {
        // The tab itself gets no ad, so only the started activity can receive the queued one.
        tab(tab, false).findViewById(button).performClick();
        return started(home, ad);
    }

    /** Lessons, vocabulary, then the first category's detail screen. */
    private View detail(boolean ad) {
        View vocabulary = via(home.lessionsTab, R.id.tv_vocabulary, false);
        RecyclerView list = vocabulary.findViewById(R.id.rv_vocabulary);
        // Clicking the first row of the list starts the detail screen.
        list.getChildAt(0).performClick();
        // The vocabulary view's context is its activity, which is the one that started the detail
        // screen.
        return started((Activity) vocabulary.getContext(), ad);
    }

    /** Back on the home screen opens the exit screen. */
    private View exit(boolean ad) {
        // Switching to the home tab first makes back on the home screen open the exit screen.
        tab(home.homeTab, false);
        home.onBackPressed();
        return started(home, ad);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The slot holds one ad view: headline, body and call to action shown, icon gone, the rest invisible. */
    private static void assertAd(View slot) {
        // Exactly one child, so a slot that was filled twice fails.
        assertEquals(1, ((ViewGroup) slot).getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ((ViewGroup) slot).getChildAt(0);
        assertEquals("Headline", text(ad.getHeadlineView()));
        assertEquals("Body", text(ad.getBodyView()));
        assertEquals("Install", text(ad.getCallToActionView()));
        assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.VISIBLE, ad.getCallToActionView().getVisibility());
        // The test ad has no icon, so its icon view is expected to be hidden.
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        for (View part : new View[]{ad.getPriceView(), ad.getStoreView(), ad.getStarRatingView(), ad.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, part.getVisibility());
        }
        // Confirms that the ad object itself was attached to the view.
        assertTrue(ad.nativeAd instanceof UnifiedNativeAd);
    }

    private static void assertCard(View screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_native_ad).getVisibility());
        assertAd(screen.findViewById(R.id.native_ad_container));
    }

    private static void assertPlaceholder(View screen) {
        assertAd(screen.findViewById(R.id.fl_adplaceholder));
    }

    @Test
    public void cardsOfSmallAdsFilledByListeners() {
        // Each call queues one ad for the screen it opens, then checks that screen's card.
        assertCard(home(true));
        assertCard(tab(home.dictionaryTab, true));
        assertCard(tab(home.wordmeaning, true));
        assertCard(via(home.lessionsTab, R.id.tv_pronunciation, true));
        assertCard(via(home.learningTab, R.id.tv_learn_language, true));
        assertCard(via(home.game, R.id.tv_word_game, true));
    }

    @Test
    public void placeholdersFilledByListeners() {
        home(false);
        assertPlaceholder(tab(home.lessionsTab, true));
        assertPlaceholder(tab(home.learningTab, true));
    }

    @Test
    public void activitiesPopulateMethodsFillTheirSlots() {
        home(false);
        assertPlaceholder(via(home.lessionsTab, R.id.tv_vocabulary, true));
        assertCard(detail(true));
        assertCard(via(home.learningTab, R.id.tv_translation, true));
        assertPlaceholder(exit(true));
    }

    @Test
    public void withNoFillEverySlotStaysAsLaidOut() {
        // Built in order against the same home activity, each with no fill queued.
        View[] screens = {home(false), tab(home.dictionaryTab, false), tab(home.wordmeaning, false),
                tab(home.lessionsTab, false), tab(home.learningTab, false),
                via(home.lessionsTab, R.id.tv_pronunciation, false), via(home.lessionsTab, R.id.tv_vocabulary, false),
                via(home.learningTab, R.id.tv_learn_language, false), via(home.learningTab, R.id.tv_translation, false),
                via(home.game, R.id.tv_word_game, false), detail(false), exit(false)};
        for (View screen : screens) {
            View card = screen.findViewById(R.id.cv_native_ad);
            // A screen has either a card or a placeholder frame, and each kind is checked for
            // staying empty.
            if (card != null) {
                assertEquals(View.GONE, card.getVisibility());
                assertEquals(0, ((ViewGroup) screen.findViewById(R.id.native_ad_container)).getChildCount());
            } else {
                assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
            }
        }
    }

    @Test
    public void loadedInterstitialsShowAndTheirCloseRuns() {
        // Queued before the splash is built, so its load fills and shows.
        InterstitialAd.fillNextLoad();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(splash.interstitialAd.shown);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        home(false);
        InterstitialAd.fillNextLoad();
        tab(home.game, false);
        // Read back from fl_main to reach its buttons and its interstitial.
        GameFragment games = (GameFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        games.scrabbleButton.performClick();
        assertEquals(ScrabbleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(games.interstitialAd.shown);
        // Fills the reload that follows showing the ad, which the next assertion checks.
        InterstitialAd.fillNextLoad();
        idle();
        assertTrue(games.interstitialAd.isLoaded());

        // For each tile, the loaded case runs first and then the unloaded one.
        for (int tile : new int[]{R.id.tv_jumble, R.id.tv_word_game}) {
            for (boolean loaded : new boolean[]{true, false}) {
                if (loaded) {
                    InterstitialAd.fillNextLoad();
                }
                games.getView().findViewById(tile).performClick();
                Activity game = (Activity) started(home, false).getContext();
                game.onBackPressed();
                // With an ad loaded, back shows it and the screen is not finishing yet; without
                // one it finishes at once.
                assertEquals(!loaded, game.isFinishing());
                idle();
                // After idling the screen is finishing in both cases, which shows that the
                // interstitial's close finished it.
                assertTrue(game.isFinishing());
            }
        }
    }
}
