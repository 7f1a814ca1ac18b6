package fenratec.hindi.english.translate.montage.llc.Activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ads.callbacks.PronounciationAdListener;
import app.ads.callbacks.PronounciationNativeAdListener;

import b.c.b.b.f.a.u82;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Locale;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Pronunciation screen: speaks the English text typed in it.
 */
public class PronounciationActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    // Set by PronounciationNativeAdListener when an ad arrives
    public CardView cardView;
    public LinearLayout contentLayout;

    public EditText textInput;
    public TextToSpeech textToSpeech;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pronounciation);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        AppUtils.loadNativeAd(this, new PronounciationNativeAdListener(this), new PronounciationAdListener(this));

        textToSpeech = new TextToSpeech(this, this);

        TextView headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.label_pronunciation));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        textInput = findViewById(R.id.edt_text);
        findViewById(R.id.img_speaker).setOnClickListener(this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.US);
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.img_speaker:
                String text = textInput.getText().toString();
                if (text.isEmpty()) {
                    u82.a(this, getString(R.string.text_empty));
                } else {
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
