package fenratec.hindi.english.translate.montage.llc.Activity;

import a.u.y;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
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

import b.c.b.b.a.c_2;
import b.c.b.b.a.o;
import b.c.b.b.f.a.b92;
import b.c.b.b.f.a.ba2;
import b.c.b.b.f.a.ia2;
import b.c.b.b.f.a.p92;
import b.c.b.b.f.a.q9;
import b.c.b.b.f.a.r3;
import b.c.b.b.f.a.u82;
import b.c.b.b.f.a.x92;
import b.c.b.b.f.a.z0;
import b.c.c.h.d_2;
import b.c.c.h.g;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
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
    public d_2 apiService;
    public String category = "";
    public DetailAdapter adapter;
    public CardView cardView;
    public GoogleProgressBar progressBar;
    public List<VocabularyDetail> details = new ArrayList<>();
    public LinearLayout linearLayout;
    public boolean loaded = false;
    /**
     * Declared but not filled or read here.
     */
    private Map<String, String> engSpeechCode = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The ad SDK is set up before the network check, so it runs even offline.
        StartAppSDK.init(this,getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();

        ConnectivityManager manager = (ConnectivityManager) getSystemService
                (Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = manager.getActiveNetworkInfo();
        // Each getActiveNetworkInfo call can return a different object; only the first result is
        // null-checked.
        boolean connected = info != null && info.isConnectedOrConnecting() &&
                manager.getActiveNetworkInfo().isAvailable() &&
                manager.getActiveNetworkInfo().isConnected();

        // Ads are requested only when a connection is reported; the word list below has its own
        // check through u82.a.
        if (connected) {
            y.a(getApplicationContext(), getResources().getString(R.string.app_id));

            // Build the native ad loader with its listeners and options
            Context applicationContext = getApplicationContext();
            String nativeAdId = getString(R.string.Native_ID);
            // Called with the context and a message; the arguments follow the pattern of a null
            // check on the context.
            y.a((Object) applicationContext, (Object) "context cannot be null");
            p92 loaderFactory = ba2.j.b_4;
            q9 adapterCreator = new q9();
            c_2 adLoader = null;
            ia2 loaderBuilder = (ia2) new x92(loaderFactory, applicationContext, nativeAdId, adapterCreator).a(applicationContext, false);
            DetailNativeAdListener nativeAdListener = new DetailNativeAdListener(this);
            try {
                loaderBuilder.a(new r3(nativeAdListener));
            } catch (RemoteException e) {
                y.d("Failed to add google native ad listener", e);
            }
            o.a_2 videoOptionsBuilder = new o.a_2();
            // Set on the video options builder before build, since the built options are used as
            // passed.
            videoOptionsBuilder.a = false;
            o videoOptions = videoOptionsBuilder.a();
            b.c.b.b.a.q.c_2.a_2 adOptionsBuilder = new b.c.b.b.a.q.c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            b.c.b.b.a.q.c_2 adOptions = adOptionsBuilder.a();
            try {
                loaderBuilder.a(new z0(adOptions));
            } catch (RemoteException e) {
                y.d("Failed to specify native ad options", e);
            }
            DetailAdListener adListener = new DetailAdListener(this);
            try {
                loaderBuilder.a(new b92(adListener));
            } catch (RemoteException e) {
                y.d("Failed to set AdListener.", e);
            }
            // If building fails, adLoader stays null and that null is still passed on to start
            // loading.
            try {
                adLoader = new c_2(applicationContext, loaderBuilder.E1());
            } catch (RemoteException e) {
                y.c("Failed to build AdLoader.", e);
            }
            // Start loading the native ad
            AppUtils.loadAd(adLoader);
        }

        // May be null when the intent lacks the extra; the header then shows nothing and the
        // request below is made with null.
        category = getIntent().getStringExtra(AppConstants.KEY_CATEGORY);
        Log.d("Category", " " + category);

        // Both engines report to this activity's onInit, so one callback serves both and cannot
        // tell them apart.
        englishTts = new TextToSpeech(context, this);
        hindiTts = new TextToSpeech(context, this);

        apiService = g.b().a();

        headerText = (TextView) findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(category);

        backButton = (ImageView) findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        detailList = (RecyclerView) findViewById(R.id.rv_detail);

        detailList.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        detailList.setItemAnimator(new DefaultItemAnimator());

        progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        context.getResources().getIntArray(com.jpardogo.android.googleprogressbar.library.R.array.google_colors);
        int[] MyColors = getResources().getIntArray(R.array.progressLoader);
        // Only an empty or missing array is rejected, although the message asks for at least 4
        // colours.
        if (MyColors == null || MyColors.length == 0) {
            throw new IllegalArgumentException("Your color array must contains at least 4 values");
        } else {
            final FoldingCirclesDrawable doubleBounce = new FoldingCirclesDrawable(MyColors);
            progressBar.setIndeterminateDrawable(doubleBounce);
        }

        // The progress bar is shown only when a request is sent; DetailDataListener receives the
        // result.
        if (u82.a(context)) {
            progressBar.setVisibility(View.VISIBLE);
            apiService.a(category).a(new DetailDataListener(this));
        } else {
            u82.a(context, getString(R.string.text_no_internet));
        }
    }

    /** Fills the native ad view and attaches the video callback, as the ad listeners do. */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        AppUtils.populateNativeAdView(nativeAd, adView);
        if (nativeAd.h().a()) {
            nativeAd.h().a(new DetailVideoCallback(this));
        }
    }

    public void speakWord(String englishText, String hindiText) {

        String speechEng = englishText + " meaning";

        // Each engine flushes only its own queue, so the English and Hindi phrases can play at the
        // same time.
        englishTts.speak(speechEng, TextToSpeech.QUEUE_FLUSH, null);
        hindiTts.speak(hindiText, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {
        // Runs once per engine; on a later success both languages are set again, including on an
        // engine that may not be ready yet.
        if (status == TextToSpeech.SUCCESS) {
            englishTts.setLanguage(Locale.US);
            hindiTts.setLanguage(Locale.forLanguageTag("hin"));
        }
    }

    @Override
    public void onDestroy() {
        englishTts.shutdown();
        hindiTts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, which may already have begun finishing the activity.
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
