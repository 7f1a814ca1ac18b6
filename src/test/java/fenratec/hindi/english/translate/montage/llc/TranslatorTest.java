/*
 * Robolectric tests of the word translator tab, the overlay switch on the home screen and
 * CopyPasteService's popup for copied text. The tests share the app's "Translator" preferences:
 * the switch stores KEY_IS_START and KEY_IS_AUTO there, and the service reacts to KEY_IS_START.
 * Every test starts with overlay drawing denied. Overlay popups are found through the window
 * manager's shadow, which lists every view added to it.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.config.AppConstants;
import app.translator.TranslatorFragment;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Service.CopyPasteService;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private Context app;
    /**
     * Mode 0 opens the private preferences file; these are the preferences the assertions read.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("Translator", 0);
        // Overlay permission is off at the start of each test; the switch test turns it on halfway
        // through.
        ShadowSettings.setCanDrawOverlays(false);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void translatorTabTranslatesWordByWord() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.translatorTab.performClick();
        // Lets the tab's fragment transaction commit so that fl_main holds TranslatorFragment.
        idle();
        TranslatorFragment tab = (TranslatorFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        View view = tab.getView();
        EditText input = view.findViewById(R.id.edt_english);

        // Whitespace-only input counts as empty and only toasts.
        input.setText("  ");
        view.findViewById(R.id.tv_translate).performClick();
        assertEquals(home.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());

        input.setText("I drink  Water quickly");
        view.findViewById(R.id.tv_translate).performClick();
        assertEquals("मैं पीना पानी quickly", ((TextView) view.findViewById(R.id.tv_hindi)).getText().toString());

        // Pull down on the page, then end the spinner's animation as its last frame would
        // (Robolectric runs no view animations); that end calls the refresh listener.
        SwipeRefreshLayout swipe = view.findViewById(R.id.swipe_refresh);
        // Lets pending main-looper work run before the touch stream starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 10 and moves in 20 px steps to 410, a 400 px pull, which is
        // far enough to start refreshing on release.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 410; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 410, 0));
        assertTrue(swipe.isRefreshing());
        // onAnimationEnd is protected in View, so reflection is needed to call it.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Only children with an attached animation are ended.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                end.invoke(swipe.getChildAt(i));
            }
        }
        // The refresh listener has stopped the refreshing.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void overlaySwitchAsksForPermissionThenSavesFlags() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // HomeActivity starts CopyPasteService as soon as it is set up.
        assertEquals(CopyPasteService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        home.rl_switch.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.text_overlay_permission), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button sends the user to the overlay settings and waits for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals(AppConstants.REQUEST_OVERLAY_PERMISSION, asked.requestCode);

        // Back without the permission: nothing changes.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // Both results are RESULT_CANCELED; what decides the outcome is whether overlays may be
        // drawn when the result arrives, not the result code.
        assertFalse(home.switch_btn.isEnabled());
        assertFalse(prefs.contains(AppConstants.KEY_IS_AUTO));

        ShadowSettings.setCanDrawOverlays(true);
        // With drawing allowed, the same cancelled result enables and checks the switch, stores
        // both flags as true and starts the service again.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(home.switch_btn.isEnabled());
        assertTrue(home.switch_btn.isChecked());
        assertTrue(prefs.getBoolean(AppConstants.KEY_IS_START, false));
        assertTrue(prefs.getBoolean(AppConstants.KEY_IS_AUTO, false));
        assertEquals(CopyPasteService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        home.rl_switch.performClick();
        // Once the permission is held, the row opens no new dialog, so the latest dialog is still
        // the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(home.switch_btn.isEnabled());

        home.switch_btn.performClick();
        // Because getBoolean defaults to true here, the check passes only if the switch click
        // stored false.
        assertFalse(prefs.getBoolean(AppConstants.KEY_IS_START, true));
    }

    private List<View> windows() {
        // getViews lists the views added through the window manager, which here are the overlay
        // popups.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private String text(View window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    @Test
    public void copiedTextShowsInOverlayOnlyWhenSwitchedOn() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        Intent start = new Intent(app, CopyPasteService.class);
        // The service starts with KEY_IS_START unset, so a copied clip opens no popup.
        Robolectric.buildService(CopyPasteService.class, start).create().startCommand(0, 1);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "water"));
        idle();
        assertTrue(windows().isEmpty());

        // apply() updates the in-memory preferences at once, so the service built next sees the
        // flag.
        prefs.edit().putBoolean(AppConstants.KEY_IS_START, true).apply();
        // startCommand(0, 2) passes flags 0 and start id 2.
        CopyPasteService service = Robolectric.buildService(CopyPasteService.class, start).create().startCommand(0, 2).get();
        // A sticky restart brings no intent.
        service.onStartCommand(null, 0, 3);
        // After the null-intent restart, the service still reacts to the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "water"));
        idle();
        // One popup shows the copied word and its Hindi meaning.
        assertEquals(1, windows().size());
        assertEquals("water", text(windows().get(0), R.id.tv_copied_text));
        assertEquals("पानी", text(windows().get(0), R.id.tv_hindi_meaning));

        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "zebra"));
        idle();
        // A second copy reuses the same popup instead of adding a window, and a word that is not
        // found shows text_not_found.
        assertEquals(1, windows().size());
        assertEquals("zebra", text(windows().get(0), R.id.tv_copied_text));
        assertEquals(app.getString(R.string.text_not_found), text(windows().get(0), R.id.tv_hindi_meaning));

        windows().get(0).findViewById(R.id.img_close).performClick();
        assertTrue(windows().isEmpty());
        // Closing removes the window and clears the handler's floatingView.
        assertNull(service.pasteHandler.floatingView);

        clipboard.clearPrimaryClip();
        idle();
        // Clearing the clipboard opens nothing.
        assertTrue(windows().isEmpty());
        service.onDestroy();
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "water"));
        idle();
        // After onDestroy the service no longer reacts to copies.
        assertTrue(windows().isEmpty());
    }
}
