/*
 * Runs the jumble game. onCreate sets up the ads, the views and the player dialog, and attaches a
 * Firebase listener to "Words" that receives this activity. Each tv_next press takes the next
 * entry of the static translations list, wrapping with a modulo. It shows that entry's translation
 * and calls shuffleWords to scatter the letters of its phase and size the OTPView. tv_check
 * compares the typed answer with the phase and adds 10 through the scoredIndex guard. It then
 * saves the total with GameHelper and opens a result dialog, whose next button comes back to
 * onClick. The listener objects created here all receive this activity.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.JumbleAdListener;
import app.ads.callbacks.JumbleDataListener;
import app.ads.callbacks.JumbleKeyListener;
import app.ads.callbacks.JumbleAdsInitListener;
import app.database.DatabaseHelper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.FirebaseDatabase;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.AppUtils;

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

    /**
     * Loaded in onCreate and passed to GameHelper.back by onBackPressed.
     */
    public InterstitialAd interstitialAd;
    public GoogleProgressBar progressBar;
    /**
     * shuffleWords only appends to this builder, so tv_next replaces it before each word;
     * otherwise the previous word's letters would stay on screen.
     */
    public StringBuilder letterBuilder;
    public Translation currentTranslation;
    /**
     * Incremented right after a word is picked, so during a round it is one more than that word's
     * list position: the first word sits at position 0 while wordIndex is 1.
     */
    public int wordIndex = 0;
    /** wordIndex of the word whose right answer was scored. */
    public int scoredIndex = -1;
    public TextView wordText;
    public TextView letterText;
    public TextView scoreText;
    public OTPView otpView;
    public DatabaseHelper gameDatabase;
    public Dialog playerDialog;
    public EditText nameInput;
    public Dialog resultDialog;
    /**
     * Running total; it starts at 0 and tv_resume replaces it with the latest saved score.
     */
    public int score = 0;

    /**
     * Shows the letters of currentTranslation's word in random order, spaced, and sizes the
     * answer boxes to the word. letterBuilder must be a fresh builder.
     */
    public void shuffleWords() {
        // The phase is both the source of the letters and the answer that tv_check expects.
        String word = currentTranslation.getPhase();
        // The lookahead splits before every character except the first, so "cat" gives "c", "a",
        // "t" with no empty leading element.
        List<String> letters = new ArrayList<>(Arrays.asList(word.split("(?!^)")));
        Collections.shuffle(letters);
        for (String letter : letters) {
            // Each letter is followed by a space, for example "t c a "; the trailing space is
            // removed when the text is set.
            letterBuilder.append(letter).append(" ");
        }
        letterText.setText(letterBuilder.toString().trim());
        // viewCount is set before populateViews, so the boxes are built for this word's length,
        // for example 3 boxes for "cat".
        otpView.viewCount = word.length();
        otpView.populateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jumble);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        // Ad SDK initialisation runs before the interstitial is requested on the next line.
        MobileAds.initialize(getApplicationContext(), new JumbleAdsInitListener(this));

        // Requested early so it can be loaded by the time the player presses back.
        interstitialAd = GameHelper.loadInterstitial(this, new JumbleAdListener(this));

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
        // Opened at start with the existing Jumble entries; its edt_name field is kept for tv_new.
        playerDialog = GameHelper.showPlayerDialog(this, getString(R.string.label_jumble), gameDatabase.getJumbleEntries(), new JumbleKeyListener(this));
        nameInput = playerDialog.findViewById(R.id.edt_name);

        // Words are fetched only when online; the progress bar is made visible before the fetch
        // starts.
        if (AppUtils.isNetworkConnected(getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            // addValueEventListener stays attached, so every later change to "Words" triggers the
            // listener again.
            FirebaseDatabase.getInstance().getReference().child("Words").addValueEventListener(new JumbleDataListener(this));
        } else {
            AppUtils.showToast(this, getString(R.string.text_no_internet));
        }
    }

    /**
     * Back shows the interstitial when it is loaded (its close finishes the screen), else finishes.
     */
    @Override
    public void onBackPressed() {
        GameHelper.back(this, interstitialAd);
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
                    AppUtils.showToast(this, getString(R.string.text_empty));
                } else if (answer.equalsIgnoreCase(currentTranslation.getPhase())) {
                    // A word scores once, also when it is answered again after its dialog is
                    // cancelled.
                    if (scoredIndex != wordIndex) {
                        scoredIndex = wordIndex;
                        score += 10;
                    }
                    scoreText.setText(String.valueOf(score));
                    // Written after every right answer, including a repeated one that did not add
                    // to the score.
                    GameHelper.saveScore(gameDatabase, "JumbleTable", gameDatabase.getJumbleEntries(), score);
                    // Kept in a field so tv_next can dismiss it.
                    resultDialog = GameHelper.showResult(this, true, currentTranslation.getPhase());
                } else {
                    resultDialog = GameHelper.showResult(this, false, currentTranslation.getPhase());
                }
                break;

            // After the last word the list starts over.
            case R.id.tv_next:
                letterBuilder = new StringBuilder(100);
                // The modulo wraps the list: with 5 translations, wordIndex 5 picks position 0
                // again.
                currentTranslation = translations.get(wordIndex % translations.size());
                wordText.setText(currentTranslation.getTranslation());
                // The increment happens after the pick, so the new word's wordIndex no longer
                // equals scoredIndex and the word can score.
                wordIndex++;
                shuffleWords();
                // The dialog is dismissed only after the next word is already on screen.
                resultDialog.dismiss();
                break;

            case R.id.tv_resume:
                // Resume continues from the newest saved row's score instead of 0.
                score = GameHelper.latestScore(gameDatabase.getJumbleEntries());
                scoreText.setText(String.valueOf(score));
                playerDialog.dismiss();
                break;

            case R.id.tv_new:
                // The dialog stays open when addPlayer returns false, so the name can be
                // corrected.
                if (GameHelper.addPlayer(gameDatabase, "JumbleTable", nameInput, score)) {
                    playerDialog.dismiss();
                }
                break;
        }
    }
}
