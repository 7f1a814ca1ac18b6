package app.translator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.c.b.b.f.a.b92;
import b.c.b.b.f.a.ba2;
import b.c.b.b.f.a.ia2;
import b.c.b.b.f.a.p92;
import b.c.b.b.f.a.q9;
import b.c.b.b.f.a.r3;
import b.c.b.b.f.a.x92;
import b.c.b.b.f.a.z0;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class LessonsFragment extends Fragment implements View.OnClickListener {
    public FrameLayout fl_adplaceholder;
    public b.c.b.b.a.h interstitial;
    public ImageView iv_drawer;
    public TextView tv_header, tv_pronunciation,tv_vocabulary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_lessions, container, false);
        this.fl_adplaceholder = (FrameLayout) inflate.findViewById(R.id.fl_adplaceholder);

        this.tv_header = (TextView) inflate.findViewById(R.id.tv_header);
        this.tv_header.setVisibility(View.VISIBLE);
        this.tv_header.setText(getResources().getString(R.string.text_lessons));

        this.iv_drawer = (ImageView) inflate.findViewById(R.id.img_drawer);
        this.iv_drawer.setVisibility(View.VISIBLE);
        this.iv_drawer.setOnClickListener(this);

        this.tv_pronunciation = (TextView) inflate.findViewById(R.id.tv_pronunciation);
        this.tv_vocabulary = (TextView) inflate.findViewById(R.id.tv_vocabulary);
        tv_pronunciation.setOnClickListener(this);
        tv_vocabulary.setOnClickListener(this);

        // Both text buttons share one params object with a fixed 280 by 280 size; these are raw
        // pixels, not dp, so the on-screen size varies with screen density.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(280, 280);
        tv_pronunciation.setLayoutParams(param);
        tv_vocabulary.setLayoutParams(param);

        // native ad loader setup
        Context context = getContext();
        String nativeAdUnitId = getString(R.string.Native_ID);
        // Fails early when the fragment has no context, before any loader object is built.
        a.u.y.a((Object) context, (Object) "context cannot be null");
        p92 adClient = ba2.j.b_4;
        q9 adapterCreator = new q9();
        b.c.b.b.a.c_2 adLoader = null;
        // A null shared client aborts view creation with a NullPointerException rather than
        // leaving a half-built loader.
        if (adClient == null) {
            throw null;
        }
        ia2 adLoaderBuilder = (ia2) new x92(adClient, context, nativeAdUnitId, adapterCreator).a(context, false);
        TranslatorNativeAdListener nativeAdLoadedListener = new TranslatorNativeAdListener(this);
        // Each registration step catches RemoteException on its own, so one failed step is logged
        // and the rest still run.
        try {
            adLoaderBuilder.a(new r3(nativeAdLoadedListener));
        } catch (RemoteException e) {
            a.u.y.d("Failed to add google native ad listener", e);
        }
        b.c.b.b.a.o.a_2 videoOptionsBuilder = new b.c.b.b.a.o.a_2();
        // Builds the video options with the flag cleared and attaches them to the native ad
        // options below.
        videoOptionsBuilder.a = false;
        b.c.b.b.a.o videoOptions = videoOptionsBuilder.a();
        b.c.b.b.a.q.c_2.a_2 nativeAdOptionsBuilder = new b.c.b.b.a.q.c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        b.c.b.b.a.q.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new z0(nativeAdOptions));
        } catch (RemoteException e) {
            a.u.y.d("Failed to specify native ad options", e);
        }
        TranslatorAdListener adListener = new TranslatorAdListener(this);
        try {
            adLoaderBuilder.a(new b92(adListener));
        } catch (RemoteException e) {
            a.u.y.d("Failed to set AdListener.", e);
        }
        try {
            // If building fails here, adLoader stays null and the load call that follows throws.
            adLoader = new b.c.b.b.a.c_2(context, adLoaderBuilder.E1());
        } catch (RemoteException e) {
            a.u.y.c("Failed to build AdLoader.", e);
        }
        adLoader.a(new b.c.b.b.a.d_2.a_2().a());

        // The interstitial is created and its load started now, so it may be ready by the time a
        // lesson button is tapped.
        this.interstitial = new b.c.b.b.a.h(getActivity());
        this.interstitial.a(getString(R.string.Intrestial));
        this.interstitial.a(new TranslatorInterstitialListener(this));
        AppUtils.loadAd(this.interstitial);

        return inflate;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.img_drawer) {
            if (id == R.id.tv_pronunciation) {
                // Only the pronunciation path shows the interstitial, and only once it reports
                // itself loaded; the new activity is started first either way.
                startActivity(new Intent(getActivity(), PronounciationActivity.class));
                if (this.interstitial.a()) {
                    this.interstitial.b();
                }
            } else if (id == R.id.tv_vocabulary) {
                startActivity(new Intent(getActivity(), VocabularyActivity.class));
            }
        } else if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            // 8388611 is Gravity.START; the drawer is closed when open and opened otherwise.
            if (HomeActivity.drawerLayout.isDrawerOpen(8388611)) {
                HomeActivity.drawerLayout.closeDrawer(8388611);
            } else {
                HomeActivity.drawerLayout.openDrawer(8388611);
            }
        } else if (HomeActivity.drawerLayout.isDrawerOpen(8388611)) {
            HomeActivity.drawerLayout.closeDrawer(8388611);
        } else {
            HomeActivity.drawerLayout.openDrawer(8388611);
        }
    }
}
