/*
 * Shows the vocabulary entries for the category passed in the launching Intent, read from a
 * Firebase Realtime Database child named after that category, and speaks words aloud with two
 * TextToSpeech engines. onCreate does all setup in order: ad SDKs and a native ad load when
 * online, then views, then the database listener, which only starts when AppUtils reports a
 * connection. The listener and ad callbacks are each built with this activity, and the public
 * fields are what that outside code can reach.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.DetailAdListener;
import app.ads.callbacks.DetailDataListener;
import app.ads.callbacks.DetailNativeAdListener;
import app.ads.callbacks.DetailVideoCallback;
import app.adapter.DetailAdapter;
import app.config.AppConstants;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jpardogo.android.googleprogressbar.library.FoldingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener, TextToSpeech.OnInitListener {

    public Context context = this;
    public TextView headerText;
    public ImageView backButton;
    public RecyclerView detailList;
    public TextToSpeech hindiTts, englishTts;
    public DatabaseReference database;
    public String category = "";
    public DetailAdapter adapter;
    public CardView cardView;
    public GoogleProgressBar progressBar;
    public List<VocabularyDetail> details = new ArrayList<>();
    public LinearLayout linearLayout;
    public boolean loaded = false;
    private Map<String, String> engSpeechCode = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        StartAppSDK.init(this,getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        ConnectivityManager manager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = manager.getActiveNetworkInfo();
        // Short-circuit order matters: a null NetworkInfo yields false before the second and third
        // getActiveNetworkInfo calls run.
        boolean connected = info != null && info.isConnectedOrConnecting() &&
                manager.getActiveNetworkInfo().isAvailable() &&
                manager.getActiveNetworkInfo().isConnected();

        // Ads are requested only when a connection is reported; the word list below has its own
        // check through AppUtils.isNetworkConnected.
        if (connected) {
            MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));

            // Build the native ad loader with its listeners and options
            AppUtils.loadNativeAd(getApplicationContext(), new DetailNativeAdListener(this), new DetailAdListener(this));
        }

        // The same extra is the header title and the database child key, so both show the
        // identical string.
        category = getIntent().getStringExtra(AppConstants.KEY_CATEGORY);
        Log.d("Category", " " + category);

        // Each engine gets this activity as its OnInitListener, so both report to the single
        // onInit below.
        englishTts = new TextToSpeech(context, this);
        hindiTts = new TextToSpeech(context, this);

        database = FirebaseDatabase.getInstance().getReference();

        headerText = (TextView) findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(category);

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        detailList = (RecyclerView) findViewById(R.id.rv_detail);

        detailList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailList.setItemAnimator(new DefaultItemAnimator());

        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        int[] MyColors = getResources().getIntArray(R.array.progressLoader);
        // An empty color array aborts onCreate with an exception, while any non-empty array goes
        // to the drawable.
        if (MyColors == null || MyColors.length == 0) {
            throw new IllegalArgumentException("Your color array must contains at least 4 values");
        } else {
            final FoldingCirclesDrawable doubleBounce = new FoldingCirclesDrawable(MyColors);
            progressBar.setIndeterminateDrawable(doubleBounce);
        }

        // The spinner is shown only when a load actually starts; offline, only the toast appears
        // and the list keeps no data.
        if (AppUtils.isNetworkConnected(context)) {
            progressBar.setVisibility(View.VISIBLE);
            // addValueEventListener keeps listening after the first result, so later changes under
            // the category node reach the listener again.
            database.child(category).addValueEventListener(new DetailDataListener(this));
        } else {
            AppUtils.showToast(context, getString(R.string.text_no_internet));
        }
    }

    /** Fills the native ad view and attaches the video callback, as the ad listeners do. */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        AppUtils.populateNativeAdView(nativeAd, adView);
        if (nativeAd.getVideoController().hasVideoContent()) {
            nativeAd.getVideoController().setVideoLifecycleCallbacks(new DetailVideoCallback(this));
        }
    }

    public void speakWord(String englishText, String hindiText) {

        // For an input of "apple" the English engine says "apple meaning" while the Hindi engine
        // speaks the Hindi text as given.
        String speechEng = englishText + " meaning";

        // QUEUE_FLUSH clears only each engine's own queue, so the two utterances are not sequenced
        // against each other and can overlap.
        englishTts.speak(speechEng, TextToSpeech.QUEUE_FLUSH, null);
        hindiTts.speak(hindiText, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        // Whichever engine reports SUCCESS sets the language on both engines, not just on itself.
        if (status == TextToSpeech.SUCCESS) {
            englishTts.setLanguage(Locale.US);
            hindiTts.setLanguage(Locale.forLanguageTag("hin"));
        }
    }

    @Override
    public void onDestroy() {
        // Both engines are shut down before the superclass teardown, releasing their speech
        // service connections when the activity ends.
        englishTts.shutdown();
        hindiTts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // onClick routes the header back icon here, so both back paths run the ad SDK hook and
        // finish.
        super.onBackPressed();
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            default:
        }
    }
}
