package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import app.database.DatabaseHelper;
import app.model.Entry;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.List;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * What JumbleActivity and WordGameActivity share: the player and result dialogs, the player rows
 * of the game's score table (JumbleTable, WordGameTable) and Back. The dialogs' buttons go to the
 * activity's onClick.
 */
class GameHelper {

    /**
     * Shows the player dialog: a new name adds a row, resume (shown when games has rows) takes the
     * latest row's score. It can't be cancelled; its keys go to keyListener.
     */
    static <T extends Activity & View.OnClickListener> Dialog showPlayerDialog(T activity, String title, List<Entry> games, DialogInterface.OnKeyListener keyListener) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't dismiss it, but the back key still reaches
        // keyListener.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_player);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        TextView resumeButton = dialog.findViewById(R.id.tv_resume);
        // Resume stays hidden for an empty list, because latestScore reads the last row and would
        // throw when there is none.
        resumeButton.setVisibility(games.size() > 0 ? View.VISIBLE : View.GONE);
        // Both buttons report to the activity's onClick, which tells them apart by view id.
        resumeButton.setOnClickListener(activity);
        dialog.findViewById(R.id.tv_new).setOnClickListener(activity);
        dialog.setOnKeyListener(keyListener);
        showSized(activity, dialog);
        return dialog;
    }

    /**
     * Shows dialog six sevenths of the screen wide on the green rounded background.
     */
    static void showSized(Activity activity, Dialog dialog) {
        // The window gets its size and background only after show.
        dialog.show();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // For example, a screen 1080 px wide gives 6480 / 7, truncated to 925 px.
        dialog.getWindow().setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_round_corner_green));
    }

    /**
     * Shows the result dialog_alert: tick for a right answer, else a cross and the answer.
     */
    static <T extends Activity & View.OnClickListener> Dialog showResult(T activity, boolean correct, String answer) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert);
        LottieAnimationView animation = dialog.findViewById(R.id.lottie);
        animation.setAnimation(correct ? "tickmark.json" : "close.json");
        animation.playAnimation();
        ((TextView) dialog.findViewById(R.id.tv_sucess)).setText(activity.getString(correct ? R.string.text_congo : R.string.text_wrong_ans));
        ((TextView) dialog.findViewById(R.id.tv_sucess_text)).setText(correct ? activity.getString(R.string.text_correct_ans) : activity.getString(R.string.text_answer_is) + "  " + answer);
        dialog.findViewById(R.id.tv_next).setOnClickListener(activity);
        showSized(activity, dialog);
        return dialog;
    }

    /**
     * The latest row's score.
     */
    static int latestScore(List<Entry> games) {
        // Scores are stored as text, and spaces are stripped before parsing, so "1 200" gives
        // 1200. An empty list or a non-numeric score throws.
        return Integer.parseInt(games.get(games.size() - 1).score.replace(" ", ""));
    }

    /**
     * Adds a row of the name typed and score to table and returns true; a blank name only shakes
     * the field.
     */
    static boolean addPlayer(DatabaseHelper gameDatabase, String table, EditText nameInput, int score) {
        // Only an empty name is refused. A name made of spaces is saved.
        if (nameInput.getText().toString().isEmpty()) {
            nameInput.startAnimation(AnimationUtils.loadAnimation(nameInput.getContext(), R.anim.shake));
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("name", nameInput.getText().toString());
        values.put("score", String.valueOf(score));
        // The writable database is fetched and stored on the helper on every write.
        gameDatabase.database = gameDatabase.getWritableDatabase();
        gameDatabase.database.insert(table, null, values);
        return true;
    }

    /**
     * Saves score on the latest row of table; games are its rows.
     */
    static void saveScore(DatabaseHelper gameDatabase, String table, List<Entry> games, int score) {
        ContentValues values = new ContentValues();
        values.put("score", String.valueOf(score));
        gameDatabase.database = gameDatabase.getWritableDatabase();
        // Updates the row whose id matches the list's last entry.
        gameDatabase.database.update(table, values, "id = ?", new String[]{String.valueOf(games.get(games.size() - 1).id)});
    }

    /**
     * Requests the game's interstitial; listener's close finishes the screen.
     */
    static InterstitialAd loadInterstitial(Activity activity, AdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.Intrestial));
        interstitialAd.setAdListener(listener);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    /**
     * Back shows the interstitial when it is loaded (its close finishes the screen), else finishes.
     */
    static void back(Activity activity, InterstitialAd interstitialAd) {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(activity);
        // isLoaded is false while the ad is still loading and after a failed load, so Back then
        // finishes at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            activity.finish();
        }
    }
}
