/*
 * Pages through phrases stored under the Firebase "Phases" node. setUpScreen from SpeakingActivity
 * lays out the screen and creates textToSpeech, and a native ad is requested into its listeners.
 * The data listener appends every child to phrases and shows the current one once the list is
 * non-empty. tv_next moves phraseIndex on, wrapping to the start, and redraws the phrase. The
 * speaker button reads the current translation aloud. showPhrase restarts the TypeWriterTextView
 * by setting its public fields and reposting its runnable.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.callbacks.LearnLangAdListener;
import app.ads.callbacks.LearnLangNativeAdListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.Translation;
import fenratec.hindi.english.translate.montage.llc.Utility.TypeWriterTextView;

/**
 * Learn-language screen: pages through the "Phases" entries, showing each phrase, typing out its
 * translation and speaking it on request.
 */
public class LearnLangActivity extends SpeakingActivity {
    // Set by LearnLangNativeAdListener when an ad arrives
    public CardView cardView;
    public LinearLayout optionsLayout;

    public List<Translation> phrases = new ArrayList<>();
    /**
     * Position in phrases; the modulo in tv_next keeps it between 0 and size - 1.
     */
    public int phraseIndex = 0;
    public TextView phraseText;
    public TypeWriterTextView translationText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because it sets the content view; it also
        // creates textToSpeech.
        setUpScreen(R.layout.activity_learn_lang, R.string.label_learn_language);
        AppUtils.loadNativeAd(this, new LearnLangNativeAdListener(this), new LearnLangAdListener(this));

        phraseText = findViewById(R.id.tv_phrase);
        translationText = findViewById(R.id.tv_translation);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.img_speaker).setOnClickListener(this);

        if (AppUtils.isNetworkConnected(getApplicationContext())) {
            FirebaseDatabase.getInstance().getReference().child("Phases").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        // Each child is read as a Translation and appended to the list.
                        phrases.add(child.getValue(Translation.class));
                    }
                    Log.d("LearnLangPhrases", "" + phrases.size());
                    // showPhrase indexes into the list, so it runs only once at least one phrase
                    // has arrived.
                    if (phrases.size() > 0) {
                        showPhrase();
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.w("error", "getUser:onCancelled", databaseError.toException());
                }
            });
        } else {
            AppUtils.showToast(this, getString(R.string.text_no_internet));
        }
    }

    /**
     * Shows the phrase at phraseIndex and types out its translation from the start.
     */
    public final void showPhrase() {
        // phraseIndex must be a valid position; callers check that the list is non-empty first.
        Translation phrase = phrases.get(phraseIndex);
        phraseText.setText(phrase.getPhase());
        translationText.fullText = phrase.getTranslation();
        // Resetting charIndex makes the typing start from the first character of the new text.
        translationText.charIndex = 0;
        // Any pending typing step for the previous phrase is removed first, so only one runnable
        // types into the view.
        translationText.handler.removeCallbacks(translationText.typeRunnable);
        translationText.handler.postDelayed(translationText.typeRunnable, translationText.characterDelay);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            // Next and speak wait for the phrases; after the last phrase next wraps to the first.
            case R.id.tv_next:
                if (phrases.size() > 0) {
                    // With 3 phrases, index 2 becomes (2 + 1) % 3 = 0.
                    phraseIndex = (phraseIndex + 1) % phrases.size();
                    showPhrase();
                }
                break;

            case R.id.img_speaker:
                if (phrases.size() > 0) {
                    // QUEUE_FLUSH drops whatever is still being spoken and starts this translation
                    // at once.
                    textToSpeech.speak(phrases.get(phraseIndex).getTranslation(), TextToSpeech.QUEUE_FLUSH, null, null);
                }
                break;
        }
    }
}
