package fenratec.hindi.english.translate.montage.llc.Activity;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Locale;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * What the pronunciation and learn-language screens share: the header with its back button,
 * StartApp, an English text to speech, and Back through ExitHelper.
 */
public abstract class SpeakingActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    public TextToSpeech textToSpeech;

    /**
     * Shows the layout with the title in its header and the back button wired to onClick, and
     * starts the text to speech.
     */
    public void setUpScreen(int layoutId, int titleId) {
        setContentView(layoutId);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        // The engine starts asynchronously, and onInit below receives its status.
        textToSpeech = new TextToSpeech(this, this);

        TextView headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(titleId));
        ImageView backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is set only after the engine reports success.
            textToSpeech.setLanguage(Locale.US);
        }
    }

    @Override
    public void onBackPressed() {
        // ExitHelper and StartApp get the back press first. The screen then finishes itself rather
        // than calling super.onBackPressed.
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the engine before teardown. textToSpeech is set only in setUpScreen, so every
        // subclass must call that in onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
