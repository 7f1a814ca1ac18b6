package fenratec.hindi.english.translate.montage.llc.Activity;

import a.u.y;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.b.a.c_2;
import b.c.b.b.a.o;
import b.c.b.b.f.a.b92;
import b.c.b.b.f.a.ba2;
import b.c.b.b.f.a.ia2;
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
    public b.c.b.b.a.h interstitialAd;
    public List<VocabularyDetail> mVocabularyItems = new ArrayList<>();
    public d_2 mfirebaseDatabase;
    public Context context = this;
    public boolean loaded = true;
    public GoogleProgressBar progressBar;
    public RecyclerView recyclerView;
    public VocabularyAdapter vocabularyAdapter;

    /**
     * The detail screen starts first. The interstitial shows over it only if loaded, and is
     * otherwise skipped with no retry here.
     */
    public void openDetail(String str) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra(AppConstants.KEY_CATEGORY, str);
        startActivity(intent);
        // interstitialAd is set in onCreate, so calling this before then throws
        // NullPointerException.
        if (this.interstitialAd.a()) {
            this.interstitialAd.b();
        }
    }

    /** Fills the native ad view and attaches the video callback, as the ad listeners do. */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        AppUtils.populateNativeAdView(nativeAd, adView);
        if (nativeAd.h().a()) {
            nativeAd.h().a(new VocabularyVideoCallback(this));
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
        // Unlike TranslationActivity, there is no connectivity check, so ads are requested even
        // when offline.
        y.a(getApplicationContext(), getResources().getString(R.string.app_id));
        Context applicationContext = getApplicationContext();
        String string = getString(R.string.Native_ID);
        c_2 adLoader = null;
        y.a((Object) applicationContext, (Object) "context cannot be null");
        ia2 nativeAds = (ia2) new x92(ba2.j.b_4, applicationContext, string, new q9()).a(applicationContext, false);
        try {
            nativeAds.a(new r3(new VocabularyNativeAdListener(this)));
        } catch (RemoteException e) {
            y.d("Failed to add google native ad listener", e);
        }
        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = false;
        o videoOptions = videoOptionsBuilder.a();
        b.c.b.b.a.q.c_2.a_2 nativeAdOptionsBuilder = new b.c.b.b.a.q.c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        b.c.b.b.a.q.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            nativeAds.a(new z0(nativeAdOptions));
        } catch (RemoteException e2) {
            y.d("Failed to specify native ad options", e2);
        }
        try {
            nativeAds.a(new b92(new VocabularyAdSimpleListener(this)));
        } catch (RemoteException e3) {
            y.d("Failed to set AdListener.", e3);
        }
        // If this step fails, adLoader stays null and the load on the next line throws
        // NullPointerException.
        try {
            adLoader = new c_2(applicationContext, nativeAds.E1());
        } catch (RemoteException e4) {
            y.c("Failed to build AdLoader.", e4);
        }
        adLoader.a(new b.c.b.b.a.d_2.a_2().a());
        // The interstitial gets its unit id and listener before load is requested, so the listener
        // sees the load result.
        this.interstitialAd = new b.c.b.b.a.h(this);
        this.interstitialAd.a(getString(R.string.Intrestial));
        this.interstitialAd.a(new VocabularyAdListener(this));
        this.interstitialAd.a(new b.c.b.b.a.d_2.a_2().a());
        this.mfirebaseDatabase = g.b().a();
        this.headerText = (TextView) findViewById(R.id.tv_header);
        this.headerText.setVisibility(0);
        this.headerText.setText(getResources().getString(R.string.text_vocabulary));
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.backButton.setVisibility(0);
        this.backButton.setOnClickListener(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_vocabulary);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.progressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        // The result is unused; only progressLoader feeds the drawable.
        this.context.getResources().getIntArray(com.jpardogo.android.googleprogressbar.library.R.array.google_colors);
        // The progress drawable needs a non-empty color array
        int[] colors = getResources().getIntArray(R.array.progressLoader);
        // An empty color array fails fast here, though the message asks for at least 4 values.
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("Your color array must contains at least 4 values");
        }
        this.progressBar.setIndeterminateDrawable(new FoldingCirclesDrawable(colors));
        // The spinner is shown before "vocabulary" is requested, so the data listener has a
        // visible loader to hide.
        if (u82.a(this.context)) {
            this.progressBar.setVisibility(0);
            this.mfirebaseDatabase.a("vocabulary").a(new VocabularyDataListener(this));
            return;
        }
        u82.a(this.context, getString(R.string.text_no_internet));
    }
}
