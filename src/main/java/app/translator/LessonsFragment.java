/*
 * Builds the lessons screen: it shows the header and drawer icon, sizes two text tiles, and wires
 * them to open the pronunciation and vocabulary activities. It also starts loading a native ad and
 * an interstitial. The fragment itself is the click listener for the drawer icon and both tiles,
 * and onClick chooses what to do by view id. The interstitial field is created in onCreateView and
 * read in onClick, and it is shown only after the pronunciation screen has been launched. The
 * drawer icon toggles the drawer held in a static field of HomeActivity.
 */
package app.translator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.InterstitialAd;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.PronounciationActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * A single listener serves three views, so each new clickable view needs its own id branch in
 * onClick, or clicks on it do nothing.
 */
public class LessonsFragment extends Fragment implements View.OnClickListener {
    public FrameLayout fl_adplaceholder;
    /**
     * Created and loaded in onCreateView, so it exists before any click can reach onClick, which
     * checks isLoaded before showing it.
     */
    public InterstitialAd interstitial;
    public ImageView iv_drawer;
    public TextView tv_header, tv_pronunciation,tv_vocabulary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lessions, container, false);
        this.fl_adplaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);

        this.tv_header = (TextView) view.findViewById(R.id.tv_header);
        this.tv_header.setVisibility(View.VISIBLE);
        this.tv_header.setText(getResources().getString(R.string.text_lessons));

        this.iv_drawer = (ImageView) view.findViewById(R.id.img_drawer);
        this.iv_drawer.setVisibility(View.VISIBLE);
        this.iv_drawer.setOnClickListener(this);

        this.tv_pronunciation = (TextView) view.findViewById(R.id.tv_pronunciation);
        this.tv_vocabulary = (TextView) view.findViewById(R.id.tv_vocabulary);
        tv_pronunciation.setOnClickListener(this);
        tv_vocabulary.setOnClickListener(this);

        // Both tiles get the same fixed 280 by 280 size. These values are raw pixels, not dp, so
        // the tiles' physical size varies with screen density, and these params replace whatever
        // the layout file set.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(280, 280);
        tv_pronunciation.setLayoutParams(param);
        tv_vocabulary.setLayoutParams(param);

        // native ad loader setup
        AppUtils.loadNativeAd(getContext(), new LessonsNativeAdListener(this), new LessonsAdListener(this));

        // A new interstitial is built and loaded each time the view is created. Its ad unit id is
        // taken from a string resource.
        this.interstitial = new InterstitialAd(getActivity());
        this.interstitial.setAdUnitId(getString(R.string.Intrestial));
        this.interstitial.setAdListener(new LessonsInterstitialListener(this));
        AppUtils.loadAd(this.interstitial);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Anything that is not the drawer icon falls through to the tile checks. An unknown id
        // matches no branch and is ignored.
        int id = view.getId();
        if (id != R.id.img_drawer) {
            if (id == R.id.tv_pronunciation) {
                // The activity starts first and the interstitial is then shown over it. If the ad
                // has not finished loading, nothing is shown and no retry happens here.
                startActivity(new Intent(getActivity(), PronounciationActivity.class));
                if (this.interstitial.isLoaded()) {
                    this.interstitial.show();
                }
            } else if (id == R.id.tv_vocabulary) {
                // Opening vocabulary never shows the interstitial.
                startActivity(new Intent(getActivity(), VocabularyActivity.class));
            }
        } else if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            // The drawer is closed when open and opened otherwise.
            if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
            }
        } else if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // With no focused view there is no window token for hiding the keyboard, so only the
            // toggle runs. HomeActivity.drawerLayout must already be set when this click arrives.
            HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
        }
    }
}
