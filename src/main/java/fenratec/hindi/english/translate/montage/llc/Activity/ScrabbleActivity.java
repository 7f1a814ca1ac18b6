/*
 * Runs a word-building game: a Hindi word is shown, the letters of its English form are shuffled
 * into a six-column grid, and the player builds an answer in wordJoinText and checks it. On start,
 * a dialog that cannot be cancelled asks for a name to create a new row in ScrabbleTable, or, when
 * rows exist, offers to resume the newest row's score. A correct check adds 10 points once per
 * word and writes the score back to the newest row. "Next" takes the following word from wordList
 * and rebuilds the grid. Check and next need currentWord to be set and wordList to be non-empty
 * first.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ScrabbleAdapter;
import app.ads.callbacks.ScrabbleBackKeyListener;
import app.ads.callbacks.ScrabbleDismissListener;
import app.ads.callbacks.ScrabbleAdsInitListener;
import app.database.DatabaseHelper;
import app.model.Entry;
import app.model.QuizWord;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.R;

public class ScrabbleActivity extends AppCompatActivity implements View.OnClickListener {
    // FOR AD
    public FrameLayout adContainer;
    public AdView adView;

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public ImageView backButton;
    public ImageView refreshButton;
    public TextView headerText;
    public TextView wordText;
    public ScrabbleAdapter letterAdapter;
    public RecyclerView letterRecycler;
    public TextView wordJoinText;
    public TextView scoreText;
    public TextView checkButton;
    public Context context = this;
    public String scoreString = "";
    public Dialog playerDialog;
    public Dialog resultDialog;
    public LottieAnimationView resultAnimation;
    public TextView resultTitle;
    public TextView resultMessage;
    public TextView nextButton;
    public DatabaseHelper gameDatabase;
    public app.database2.DatabaseHelper wordHelper;
    public StringBuilder answerBuilder;
    /**
     * This is the pool of quiz words. Next picks from it by wordIndex modulo its size, so the list
     * must hold at least one word before next is pressed.
     */
    public List<QuizWord> wordList = new ArrayList<>();
    /**
     * Index of the next word to take from wordList; it grows without bound and is wrapped only
     * when it is read.
     */
    public int wordIndex = 0;
    public TextView playerTitle;
    public EditText nameInput;
    public TextView resumeButton;
    public TextView newGameButton;
    public Animation shakeAnimation;
    public QuizWord currentWord;
    public String targetWord;
    public int score = 0;
    /**
     * Position of the newest row in savedGames, which is its size minus 1; it is -1 when there are
     * no rows, which is why resume checks the size first.
     */
    public int gameIndex = 0;
    /** wordIndex of the word whose right answer was scored. */
    public int scoredIndex = -1;
    public String lastAnswer = "";
    public ArrayList<String> letters = new ArrayList<>();
    public ArrayList<String> wordLetters = new ArrayList<>();
    public List<Entry> savedGames = new ArrayList<>();
    /**
     * Passed unchanged to every ScrabbleAdapter that setupLetters builds.
     */
    public boolean showLetters = true;

    /**
     * Rebuilds the letter grid from currentWord.english in a new random order on every call, from
     * refresh and from next, and also sets targetWord; currentWord must be non-null.
     */
    public final void setupLetters() {
        letters.clear();
        targetWord = currentWord.english;
        Log.d("BeforeSplit", "" + targetWord);
        // The lookahead (?!^) splits at every position except the start, so "cat" gives
        // ["c","a","t"] with no leading empty string.
        String[] characters = targetWord.split("(?!^)");
        Log.d("split_length", "" + characters.length);
        // A new list replaces the field, so the clear above only empties the old list that the
        // previous adapter still holds.
        letters = new ArrayList<>(Arrays.asList(characters));
        Log.d("letter_list_create=> ", "" + letters.size());
        Collections.shuffle(letters);
        // A new adapter is created on each call rather than the old one being updated, so the grid
        // always shows the freshly shuffled list.
        letterAdapter = new ScrabbleAdapter(context, letters, showLetters);
        letterRecycler.setAdapter(letterAdapter);
    }


    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        this.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;

            // The img_share view acts as a refresh button, with its icon set in onCreate. It
            // clears the typed answer and reshuffles the same word without changing score or
            // wordIndex.
            case R.id.img_share:
                answerBuilder = new StringBuilder(100);
                wordJoinText.setText("");
                setupLetters();
                break;
            case R.id.tv_check:
                // An empty answer only shows a toast; no dialog is built and nothing is saved.
                if (wordJoinText.getText().toString().equals("") && wordJoinText.getText().toString().isEmpty()) {
                    AppUtils.showToast(context, getString(R.string.text_empty));
                } else {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // A new result dialog is built for every check. Its next button reports back
                    // to this activity, so a tap on it lands in the tv_next case.
                    resultDialog = new Dialog(this);
                    resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    resultDialog.setCancelable(true);
                    Window window = resultDialog.getWindow();
                    int x = Gravity.CENTER_HORIZONTAL;
                    int y = Gravity.CENTER_VERTICAL;
                    window.setGravity(x | y);
                    resultDialog.setContentView(R.layout.dialog_alert);
                    resultAnimation = resultDialog.findViewById(R.id.lottie);
                    resultTitle = resultDialog.findViewById(R.id.tv_sucess);
                    resultMessage = resultDialog.findViewById(R.id.tv_sucess_text);
                    nextButton = resultDialog.findViewById(R.id.tv_next);
                    Log.d("scrabble1", "" + currentWord.english);
                    Log.d("scrabble2", "" + wordJoinText.getText());
                    // The saved games are read again so that gameIndex points at the newest row,
                    // including a row inserted by tv_new in this session.
                    savedGames = gameDatabase.getScrabbleEntries();
                    gameIndex = savedGames.size() - 1;
                    Log.d("games", "" + savedGames);
                    // The comparison ignores case, so "Cat" matches "cat"; surrounding spaces are
                    // not trimmed.
                    if (currentWord.english.equalsIgnoreCase(wordJoinText.getText().toString())) {
                        // Each correct answer adds 10 once a word, also when it is checked again
                        // after its dialog is cancelled; a wrong answer leaves the score unchanged.
                        if (scoredIndex != wordIndex) {
                            scoredIndex = wordIndex;
                            // Example: after the first next, wordIndex is 1; a correct check sets
                            // scoredIndex to 1 and raises score from 0 to 10, and checking the
                            // same word again keeps 10 until next raises wordIndex to 2.
                            score += 10;
                        }
                        this.scoreText.setText(score + "");
                        scoreString = scoreText.getText().toString();
                        Log.d("score", "" + scoreString);
                        // Save the new score on the latest game's row (row ids start at 1)
                        String playerName = savedGames.get(gameIndex).name;
                        gameDatabase.database = gameDatabase.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        // With three saved rows, gameIndex is 2 and the update targets id 3.
                        int rowId = gameIndex + 1;
                        Log.d("key_id", "" + rowId);
                        values.put("id", rowId);
                        values.put("name", playerName);
                        values.put("score", scoreString);
                        // The row is matched by id; its name is copied from the same row, so only
                        // the score text changes.
                        gameDatabase.database.update("ScrabbleTable", values, "id = ?", new String[]{String.valueOf(rowId)});
                        resultAnimation.setAnimation("tickmark.json");
                        resultAnimation.playAnimation();
                        resultTitle.setText(getString(R.string.text_congo));
                        resultMessage.setText(getString(R.string.text_correct_ans));
                    } else {
                        resultAnimation.setAnimation("close.json");
                        resultAnimation.playAnimation();
                        resultTitle.setText(getString(R.string.text_wrong_ans));
                        // A wrong answer shows the expected English word and leaves both score and
                        // the database unchanged.
                        resultMessage.setText(getString(R.string.text_answer_is) + "  " + currentWord.english);
                    }
                    nextButton.setOnClickListener(this);
                    resultDialog.show();
                    // The window size is set after show, at 6/7 of the screen width by integer
                    // division; for example 1080 px gives (6*1080)/7 = 925 px.
                    resultDialog.getWindow().setLayout((6 * screenWidth) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                    resultDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_corner_green));
                }
                break;

            case R.id.tv_next:
                answerBuilder = new StringBuilder(100);
                wordJoinText.setText("");
                // wordIndex is used and then advanced; after the last word it wraps round to the first.
                currentWord = wordList.get(wordIndex % wordList.size());
                this.wordText.setText(currentWord.hindi);
                wordIndex++;
                // This runs after currentWord is replaced, because setupLetters reads
                // currentWord.english.
                setupLetters();
                resultDialog.dismiss();
                break;

            // Resume loads the newest row's score into score and the display, with spaces removed
            // before parsing. The player dialog closes in either case, which triggers its dismiss
            // listener.
            case R.id.tv_resume:
                if (savedGames.size() > 0) {
                    Log.d("games_create", savedGames.get(gameIndex).score);
                    score = Integer.parseInt(savedGames.get(gameIndex).score.replace(" ", ""));
                    this.scoreText.setText(score + "");
                }
                playerDialog.dismiss();
                break;

            // An empty name shakes the field and keeps the dialog open. Otherwise a row with the
            // name and the score now on screen is inserted, and it becomes the newest row that
            // later checks update.
            case R.id.tv_new:
                if (nameInput.getText().toString().equals("") && nameInput.getText().toString().isEmpty()) {
                    shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
                    nameInput.startAnimation(shakeAnimation);
                } else {
                    String playerName = nameInput.getText().toString();
                    String playerScore = scoreText.getText().toString();
                    // The writable database is stored in the helper's database field, and the
                    // insert below goes through that field.
                    gameDatabase.database = gameDatabase.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("name", playerName);
                    values.put("score", playerScore);
                    gameDatabase.database.insert("ScrabbleTable", null, values);
                    playerDialog.dismiss();
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrabble);
        String applicationId = getString(R.string.ApplicationID);
        StartAppSDK.init(this, applicationId, false);
        StartAppAd.disableSplash();
        MobileAds.initialize(this.getApplicationContext(), new ScrabbleAdsInitListener(this));

        // AdMob Banner
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen pixels divided by density give the banner width in dp that the adaptive size
        // needs.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // INITIALIZE DATABASE & PREFERENCES
        gameDatabase = new DatabaseHelper(this);
        // The word database helper gets the app's files directory path. A failing checkDatabase
        // below is only logged, so the screen still opens.
        wordHelper = new app.database2.DatabaseHelper(this, getFilesDir().getAbsolutePath());
        preferences = getSharedPreferences("Translator", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        try {
            this.wordHelper.checkDatabase();
        } catch (IOException e) {
            Log.e("ScrabbleActivity", e.getMessage());
        }

        // DECLARE VIEWS
        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(this.getResources().getString(R.string.text_scrabble));

        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        refreshButton = findViewById(R.id.img_share);
        refreshButton.setImageResource(R.drawable.ic_refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);
        wordText = findViewById(R.id.tv_word);
        wordJoinText = findViewById(R.id.tv_word_join);
        scoreText = findViewById(R.id.tv_score);
        checkButton = findViewById(R.id.tv_check);
        letterRecycler = findViewById(R.id.rv_letters);
        // Six columns, so longer words wrap: an 8-letter word fills one row of 6 and then 2 on the
        // next.
        letterRecycler.setLayoutManager(new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false));
        letterRecycler.setItemAnimator(new DefaultItemAnimator());
        checkButton.setOnClickListener(this);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        playerDialog = new Dialog(this);
        playerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be closed by back or by an outside touch; back keys go to the key
        // listener attached before show.
        playerDialog.setCancelable(false);
        Window window = playerDialog.getWindow();
        int x = Gravity.CENTER_HORIZONTAL;
        int y = Gravity.CENTER_VERTICAL;
        window.setGravity(x | y);
        playerDialog.setContentView(R.layout.dialog_player);

        playerTitle = playerDialog.findViewById(R.id.tv_title);
        playerTitle.setText(getString(R.string.text_scrabble));
        nameInput = playerDialog.findViewById(R.id.edt_name);
        resumeButton = playerDialog.findViewById(R.id.tv_resume);
        newGameButton = playerDialog.findViewById(R.id.tv_new);

        savedGames = gameDatabase.getScrabbleEntries();
        // With no saved rows, this is -1, and the resume button below is hidden, so resume cannot
        // index an empty list from this dialog.
        gameIndex = savedGames.size() - 1;


        Log.d("games_create", savedGames + "");
        if (savedGames.size() > 0) {
            resumeButton.setVisibility(View.VISIBLE);
        } else {
            resumeButton.setVisibility(View.GONE);

        }


        newGameButton.setOnClickListener(this);
        resumeButton.setOnClickListener(this);
        playerDialog.setOnKeyListener(new ScrabbleBackKeyListener(this));
        playerDialog.show();
        // The size and background are applied to the window after show, at 6/7 of the screen width
        // like the result dialog.
        playerDialog.getWindow().setLayout((6 * screenWidth) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        playerDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_corner_green));
        // The dismiss listener fires when either resume or a new game closes the dialog.
        playerDialog.setOnDismissListener(new ScrabbleDismissListener(this));
    }

}
