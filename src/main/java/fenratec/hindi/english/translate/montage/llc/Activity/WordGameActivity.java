/*
 * Runs the word game. onCreate loads the quiz words from app.database2.DatabaseHelper, shuffles
 * them once and opens the player dialog. Closing that dialog goes through WordGameDismissListener.
 * startWordRound picks the next word, wrapping with a modulo, and writes its Hindi text and four
 * options into optionTexts. A tapped option is compared with currentWord.english; the scoredIndex
 * guard adds 10 once per word, and GameHelper saves the total and shows the result dialog. tv_next
 * dismisses that dialog and starts the next round. The resume and new buttons of the player dialog
 * restore or create the score row.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.callbacks.WordGameAdListener;
import app.ads.callbacks.WordGameAdFailedListener;
import app.ads.callbacks.WordGameBackKeyListener;
import app.ads.callbacks.WordGameDismissListener;
import app.ads.callbacks.WordGameNativeAdListener;
import app.database.DatabaseHelper;
import app.model.QuizWord;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Word game: each round shows a Hindi word and four English options; the right one adds 10 to
 * the score on the latest WordGameTable row.
 */
public class WordGameActivity extends AppCompatActivity implements View.OnClickListener {
    // Set by WordGameNativeAdListener when an ad arrives
    public CardView cardView;
    public LinearLayout linearLayout;

    public InterstitialAd interstitialAd;
    /**
     * Source of the quiz words; checkDatabase runs on it before getWords.
     */
    public app.database2.DatabaseHelper wordHelper;
    /**
     * Shuffled once in onCreate, so later wraps repeat the same order.
     */
    public List<QuizWord> wordList;
    public QuizWord currentWord;
    /**
     * Incremented by startWordRound right after each pick, so during a round it is one more than
     * the word's list position.
     */
    public int wordIndex = 0;
    /** wordIndex of the word whose right answer was scored. */
    public int scoredIndex = -1;
    public TextView wordText;
    /**
     * Index i holds the view for option i + 1, matching optionIds in onCreate and the options
     * array in startWordRound.
     */
    public TextView[] optionTexts = new TextView[4];
    public TextView scoreText;
    public DatabaseHelper gameDatabase;
    public Dialog playerDialog;
    public EditText nameInput;
    public Dialog resultDialog;
    public int score = 0;

    /**
     * Shows the next word and its four options; after the last word the list starts over.
     */
    public static void startWordRound(WordGameActivity activity) {
        // With 20 words, wordIndex 20 picks position 0 again.
        activity.currentWord = activity.wordList.get(activity.wordIndex % activity.wordList.size());
        // The increment gives the new word a wordIndex that differs from scoredIndex, so it can
        // score.
        activity.wordIndex++;
        activity.wordText.setText(activity.currentWord.hindi);
        QuizWord word = activity.currentWord;
        // Options appear in their stored order, so option1 always lands in the first view.
        String[] options = {word.option1, word.option2, word.option3, word.option4};
        for (int i = 0; i < options.length; i++) {
            activity.optionTexts[i].setText(options[i]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_game);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        AppUtils.loadNativeAd(this, new WordGameNativeAdListener(this), new WordGameAdFailedListener(this));

        interstitialAd = GameHelper.loadInterstitial(this, new WordGameAdListener(this));

        TextView headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.label_word_game));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        wordText = findViewById(R.id.tv_word);
        scoreText = findViewById(R.id.tv_score);
        // Same order as optionTexts, so each view maps to its option slot.
        int[] optionIds = {R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4};
        for (int i = 0; i < optionIds.length; i++) {
            optionTexts[i] = findViewById(optionIds[i]);
            optionTexts[i].setOnClickListener(this);
        }

        gameDatabase = new DatabaseHelper(this);
        wordHelper = new app.database2.DatabaseHelper(this, getFilesDir().getAbsolutePath());
        try {
            // An IOException is only logged, and getWords below still runs.
            wordHelper.checkDatabase();
        } catch (IOException e) {
            Log.e("WordGameActivity", e.getMessage());
        }
        wordList = wordHelper.getWords();
        // Shuffles in place, so the list from getWords must allow element replacement.
        Collections.shuffle(wordList);
        // The player dialog; its keys go to WordGameBackKeyListener and closing it starts the
        // first round.
        playerDialog = GameHelper.showPlayerDialog(this, getString(R.string.label_word_game), gameDatabase.getWordEntries(), new WordGameBackKeyListener(this));
        // tv_resume and tv_new both dismiss this dialog, so either one reaches this listener.
        playerDialog.setOnDismissListener(new WordGameDismissListener(this));
        // Read later by tv_new to name the new player.
        nameInput = playerDialog.findViewById(R.id.edt_name);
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

            case R.id.tv_option1:
            case R.id.tv_option2:
            case R.id.tv_option3:
            case R.id.tv_option4:
                // Exact, case-sensitive match of the option text with the English answer.
                if (((TextView) view).getText().toString().equals(currentWord.english)) {
                    // A word scores once, also when it is answered again after its dialog is
                    // cancelled.
                    if (scoredIndex != wordIndex) {
                        scoredIndex = wordIndex;
                        score += 10;
                    }
                    scoreText.setText(String.valueOf(score));
                    // Written on every right answer, including a repeat that did not add to the
                    // score.
                    GameHelper.saveScore(gameDatabase, "WordGameTable", gameDatabase.getWordEntries(), score);
                    // Kept so that tv_next can dismiss it.
                    resultDialog = GameHelper.showResult(this, true, currentWord.english);
                } else {
                    resultDialog = GameHelper.showResult(this, false, currentWord.english);
                }
                break;

            case R.id.tv_next:
                // The result dialog is closed before the next word is drawn.
                resultDialog.dismiss();
                startWordRound(this);
                break;

            case R.id.tv_resume:
                // Resume continues from the newest saved row's score.
                score = GameHelper.latestScore(gameDatabase.getWordEntries());
                scoreText.setText(String.valueOf(score));
                playerDialog.dismiss();
                break;

            case R.id.tv_new:
                // The dialog stays open when addPlayer returns false.
                if (GameHelper.addPlayer(gameDatabase, "WordGameTable", nameInput, score)) {
                    playerDialog.dismiss();
                }
                break;
        }
    }
}
