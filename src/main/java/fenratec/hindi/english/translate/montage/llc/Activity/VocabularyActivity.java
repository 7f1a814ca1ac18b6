/*
 * Shows a vocabulary screen with a RecyclerView, fed by a listener on the Firebase node
 * vocabulary, and opens DetailActivity for a chosen category. onCreate starts the ad SDKs,
 * requests a native ad and begins loading an interstitial. It then sets up the header, back button
 * and a vertical RecyclerView, and subscribes VocabularyDataListener when a network is present.
 * openDetail uses interstitialAd, so it can only run after onCreate has created it. onClick reacts
 * only to the back image.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jpardogo.android.googleprogressbar.library.FoldingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.ads.callbacks.VocabularyAdListener;
import app.ads.callbacks.VocabularyNativeAdListener;
import app.ads.callbacks.VocabularyAdSimpleListener;
import app.ads.callbacks.VocabularyDataListener;
import app.ads.callbacks.VocabularyVideoCallback;
import app.adapter.VocabularyAdapter;
import app.config.AppConstants;

import common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

public class VocabularyActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public FrameLayout frameLayout;
    public TextView headerText;
    public InterstitialAd interstitialAd;
    public List<VocabularyDetail> mVocabularyItems = new ArrayList<>();
    public DatabaseReference mfirebaseDatabase;
    public Context context = this;
    public boolean loaded = true;
    public GoogleProgressBar progressBar;
    public RecyclerView recyclerView;
    public VocabularyAdapter vocabularyAdapter;

    /**
     * Starts DetailActivity with the category under AppConstants.KEY_CATEGORY, then shows the
     * interstitial over it if one has finished loading; otherwise navigation goes ahead with no
     * ad.
     */
    public void openDetail(String category) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra(AppConstants.KEY_CATEGORY, category);
        startActivity(intent);
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /** Fills the native ad view and attaches the video callback, as the ad listeners do. */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        AppUtils.populateNativeAdView(nativeAd, adView);
        // Video lifecycle callbacks are set only for ads that have video content.
        if (nativeAd.getVideoController().hasVideoContent()) {
            nativeAd.getVideoController().setVideoLifecycleCallbacks(new VocabularyVideoCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        // finish runs after the exit helper and StartApp's back handling, so the screen closes
        // once both have run.
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vocabulary);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        // Unlike the translation screen, ads are initialized here without any connectivity check.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        AppUtils.loadNativeAd(getApplicationContext(), new VocabularyNativeAdListener(this), new VocabularyAdSimpleListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        this.interstitialAd.setAdListener(new VocabularyAdListener(this));
        // The interstitial is requested once, here; whether it is ready is checked only when a
        // category is opened.
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.mfirebaseDatabase = FirebaseDatabase.getInstance().getReference();
        this.headerText = (TextView) findViewById(R.id.tv_header);
        this.headerText.setVisibility(View.VISIBLE);
        this.headerText.setText(getResources().getString(R.string.text_vocabulary));
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_vocabulary);
        // Vertical and not reversed, so items appear top to bottom in list order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        // The progress drawable needs a non-empty color array
        int[] colors = getResources().getIntArray(R.array.progressLoader);
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("Your color array must contains at least 4 values");
        }
        this.progressBar.setIndeterminateDrawable(new FoldingCirclesDrawable(colors));
        // When offline, no data listener is attached and only a toast is shown.
        if (AppUtils.isNetworkConnected(this.context)) {
            this.progressBar.setVisibility(View.VISIBLE);
            // addValueEventListener delivers the vocabulary node now and again on each later
            // change.
            this.mfirebaseDatabase.child("vocabulary").addValueEventListener(new VocabularyDataListener(this));
            return;
        }
        AppUtils.showToast(this.context, getString(R.string.text_no_internet));
    }
}
