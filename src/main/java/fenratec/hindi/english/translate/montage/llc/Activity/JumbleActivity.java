package fenratec.hindi.english.translate.montage.llc.Activity;

import a.u.y;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.JumbleAdListener;
import app.ads.callbacks.JumbleDataListener;
import app.ads.callbacks.JumbleKeyListener;
import app.ads.callbacks.JumbleRewardListener;
import app.database.DatabaseHelper;
import app.model.Entry;

import b.c.b.b.f.a.u82;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fenratec.hindi.english.translate.montage.llc.CustomEditext.OTPView;
import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.Translation;

/**
 * Jumble game: shows a word's meaning and its letters jumbled; the player types the word into an
 * OTPView, and each right answer adds 10 to the score on the latest JumbleTable row.
 */
public class JumbleActivity extends AppCompatActivity implements View.OnClickListener {
    // Filled by JumbleDataListener from the "Words" node
    public static List<Translation> translations = new ArrayList<>();

    public InterstitialAd interstitialAd;
    public GoogleProgressBar progressBar;
    public StringBuilder letterBuilder;
    public Translation currentTranslation;
    public int wordIndex = 0;
    public TextView wordText;
    public TextView letterText;
    public TextView scoreText;
    public OTPView otpView;
    public DatabaseHelper gameDatabase;
    public Dialog playerDialog;
    public EditText nameInput;
    public Dialog resultDialog;
    public int score = 0;

    /**
     * Shows the letters of currentTranslation's word in random order, spaced, and sizes the
     * answer boxes to the word. letterBuilder must be a fresh builder.
     */
    public void shuffleWords() {
        String word = currentTranslation.getPhase();
        List<String> letters = new ArrayList<>(Arrays.asList(word.split("(?!^)")));
        Collections.shuffle(letters);
        for (String letter : letters) {
            letterBuilder.append(letter).append(" ");
        }
        letterText.setText(letterBuilder.toString().trim());
        otpView.viewCount = word.length();
        otpView.populateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumble);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        y.a(getApplicationContext(), new JumbleRewardListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new JumbleAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        TextView headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.label_jumble));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        wordText = findViewById(R.id.tv_word);
        letterText = findViewById(R.id.tv_letters);
        scoreText = findViewById(R.id.tv_score);
        otpView = findViewById(R.id.edt_otp);
        progressBar = findViewById(R.id.google_progress);
        findViewById(R.id.tv_check).setOnClickListener(this);

        gameDatabase = new DatabaseHelper(this);
        showPlayerDialog();

        if (u82.a(getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            b.c.c.h.g.b().a().a("Words").a(new JumbleDataListener(this));
        } else {
            u82.a(this, getString(R.string.text_no_internet));
        }
    }

    /**
     * The player dialog: a new name adds a JumbleTable row, resume takes the latest row's score.
     * It can't be cancelled; its keys go to JumbleKeyListener.
     */
    private void showPlayerDialog() {
        playerDialog = new Dialog(this);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerDialog.setCancelable(false);
        playerDialog.setContentView(R.layout.dialog_player);
        ((TextView) playerDialog.findViewById(R.id.tv_title)).setText(getString(R.string.label_jumble));
        nameInput = playerDialog.findViewById(R.id.edt_name);
        TextView resumeButton = playerDialog.findViewById(R.id.tv_resume);
        resumeButton.setVisibility(gameDatabase.getJumbleEntries().size() > 0 ? View.VISIBLE : View.GONE);
        resumeButton.setOnClickListener(this);
        playerDialog.findViewById(R.id.tv_new).setOnClickListener(this);
        playerDialog.setOnKeyListener(new JumbleKeyListener(this));
        showSized(playerDialog);
    }

    /**
     * Shows dialog six sevenths of the screen wide on the green rounded background.
     */
    private void showSized(Dialog dialog) {
        dialog.show();
        int width = getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_corner_green));
    }

    /**
     * Shows the result dialog_alert: tick for a right answer, else a cross and the word.
     */
    private void showResult(boolean correct, String word) {
        resultDialog = new Dialog(this);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.dialog_alert);
        LottieAnimationView animation = resultDialog.findViewById(R.id.lottie);
        animation.setAnimation(correct ? "tickmark.json" : "close.json");
        animation.playAnimation();
        ((TextView) resultDialog.findViewById(R.id.tv_sucess)).setText(getString(correct ? R.string.text_congo : R.string.text_wrong_ans));
        ((TextView) resultDialog.findViewById(R.id.tv_sucess_text)).setText(correct ? getString(R.string.text_correct_ans) : getString(R.string.text_answer_is) + "  " + word);
        resultDialog.findViewById(R.id.tv_next).setOnClickListener(this);
        showSized(resultDialog);
    }

    /**
     * Saves score on the latest JumbleTable row.
     */
    private void saveScore() {
        List<Entry> games = gameDatabase.getJumbleEntries();
        ContentValues values = new ContentValues();
        values.put("score", String.valueOf(score));
        gameDatabase.database = gameDatabase.getWritableDatabase();
        gameDatabase.database.update("JumbleTable", values, "id = ?", new String[]{String.valueOf(games.get(games.size() - 1).id)});
    }

    /**
     * Back shows the interstitial when it is loaded (its close finishes the screen), else finishes.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.tv_check:
                String answer = otpView.getOtp();
                if (answer.isEmpty()) {
                    u82.a(this, getString(R.string.text_empty));
                } else if (answer.equalsIgnoreCase(currentTranslation.getPhase())) {
                    score += 10;
                    scoreText.setText(String.valueOf(score));
                    saveScore();
                    showResult(true, currentTranslation.getPhase());
                } else {
                    showResult(false, currentTranslation.getPhase());
                }
                break;

            // After the last word the list starts over.
            case R.id.tv_next:
                letterBuilder = new StringBuilder(100);
                currentTranslation = translations.get(wordIndex % translations.size());
                wordText.setText(currentTranslation.getTranslation());
                wordIndex++;
                shuffleWords();
                resultDialog.dismiss();
                break;

            case R.id.tv_resume:
                List<Entry> games = gameDatabase.getJumbleEntries();
                score = Integer.parseInt(games.get(games.size() - 1).score.replace(" ", ""));
                scoreText.setText(String.valueOf(score));
                playerDialog.dismiss();
                break;

            case R.id.tv_new:
                // A blank name only shakes the field and keeps the dialog open.
                if (nameInput.getText().toString().isEmpty()) {
                    nameInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                } else {
                    ContentValues values = new ContentValues();
                    values.put("name", nameInput.getText().toString());
                    values.put("score", String.valueOf(score));
                    gameDatabase.database = gameDatabase.getWritableDatabase();
                    gameDatabase.database.insert("JumbleTable", null, values);
                    playerDialog.dismiss();
                }
                break;
        }
    }
}
