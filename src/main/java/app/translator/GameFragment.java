/*
 * Game menu screen: four tiles launch the Scrabble, Jumble, word-game and score activities, and a
 * header button toggles the navigation drawer. onCreateView sizes the tiles, loads a banner ad and
 * loads one interstitial. InterstitialAdListener reloads that interstitial each time it closes, so
 * a later tap can show a fresh one. The interstitial is offered only on the Scrabble and
 * score-board tiles.
 */
package app.translator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.ScoreActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.WordGameActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class GameFragment extends Fragment implements View.OnClickListener{

    public TextView headerText, scrabbleButton, jumbleButton, wordGameButton, scoreBoardButton;
    public ImageView drawerButton;

    /**
     * Created and first loaded in onCreateView; InterstitialAdListener reads this field to reload
     * it after each close.
     */
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        headerText = (TextView) view.findViewById(R.id.tv_header);

        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.text_game));

        drawerButton = (ImageView) view.findViewById(R.id.img_drawer);
        drawerButton.setVisibility(View.VISIBLE);

        drawerButton.setOnClickListener(this);

        scrabbleButton = (TextView) view.findViewById(R.id.tv_scrabble);
        jumbleButton = (TextView) view.findViewById(R.id.tv_jumble);
        wordGameButton = (TextView) view.findViewById(R.id.tv_word_game);
        scoreBoardButton = (TextView) view.findViewById(R.id.tv_score_board);

        scrabbleButton.setOnClickListener(this);
        jumbleButton.setOnClickListener(this);
        wordGameButton.setOnClickListener(this);
        scoreBoardButton.setOnClickListener(this);

        // One params object of 280 by 280 raw pixels, not density-scaled, is applied to all four
        // tiles and replaces their layout sizes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(280, 280);
        scrabbleButton.setLayoutParams(params);
        jumbleButton.setLayoutParams(params);
        wordGameButton.setLayoutParams(params);
        scoreBoardButton.setLayoutParams(params);

            // Ads are set up on every view creation, with no connectivity check, unlike the
            // dictionary screen.
            MobileAds.initialize(getActivity(), getResources().getString(R.string.app_id));

            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(getString(R.string.Intrestial));
            interstitialAd.setAdListener(new InterstitialAdListener(this));

            AdRequest adRequest = new AdRequest.Builder().build();
            // This is the first request only; later loads happen in
            // InterstitialAdListener.onAdClosed.
            interstitialAd.loadAd(adRequest);

            AdView mAdView = (AdView) view.findViewById(R.id.google_ad_banner);
            AdRequest adRequest1 = new AdRequest.Builder().build();
            // The banner gets its own request and is independent of the interstitial.
            mAdView.loadAd(adRequest1);


        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_scrabble:
                // The game activity is started first and the interstitial, if loaded, is shown
                // over it. If the ad is not ready, the tap only navigates.
                startActivity(new Intent(getActivity(), ScrabbleActivity.class));
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;

            case R.id.img_drawer:
                // Same drawer handling as the dictionary screen: hide the keyboard, then toggle
                // HomeActivity's static drawer.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
                }

                break;
            // The Jumble and word-game tiles never show the interstitial.
            case R.id.tv_jumble:
                startActivity(new Intent(getActivity(), JumbleActivity.class));
                break;

            case R.id.tv_word_game:
                startActivity(new Intent(getActivity(), WordGameActivity.class));
                break;

            case R.id.tv_score_board:
                startActivity(new Intent(getActivity(), ScoreActivity.class));
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                break;
        }
    }
}
