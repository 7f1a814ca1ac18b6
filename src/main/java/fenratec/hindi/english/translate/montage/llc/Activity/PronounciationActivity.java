/*
 * Speaks whatever English text is typed into edt_text, using the textToSpeech that setUpScreen
 * creates in SpeakingActivity. The back button and the speaker both route through onClick, and a
 * native ad is requested into the two listeners.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ads.callbacks.PronounciationAdListener;
import app.ads.callbacks.PronounciationNativeAdListener;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Pronunciation screen: speaks the English text typed in it.
 */
public class PronounciationActivity extends SpeakingActivity {
    // Set by PronounciationNativeAdListener when an ad arrives
    public CardView cardView;
    public LinearLayout contentLayout;

    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, since it sets the content view and creates textToSpeech.
        setUpScreen(R.layout.activity_pronounciation, R.string.label_pronunciation);
        AppUtils.loadNativeAd(this, new PronounciationNativeAdListener(this), new PronounciationAdListener(this));

        textInput = findViewById(R.id.edt_text);
        findViewById(R.id.img_speaker).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.img_speaker:
                String text = textInput.getText().toString();
                // Empty input shows a toast instead of calling speak.
                if (text.isEmpty()) {
                    AppUtils.showToast(this, getString(R.string.text_empty));
                } else {
                    // QUEUE_FLUSH cuts off any earlier text still being spoken.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
                break;
        }
    }
}
