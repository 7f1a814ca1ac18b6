/*
 * Shows the learning menu, with two tiles that each start an activity and a drawer toggle, and
 * drives two kinds of ads. onCreateView requests a native ad through AppUtils, and its loaded
 * callback, LearningNativeAdListener, fills the adContainer field. It also creates and loads an
 * interstitial that the tile clicks may show. The interstitial field is shared with
 * LearningInterstitialListener, which reloads it after each close. Unlike HomeFragment, no
 * connectivity check comes before these requests.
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
import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class LearningFragment extends Fragment implements View.OnClickListener
{

	public ImageView drawer_btn;
	public TextView headerText;


	public TextView translationBtn,learnLanguageBtn;

	/**
	 * Public because LearningInterstitialListener reads it in onAdClosed. It is assigned before
	 * its listener is attached and the first load starts.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Assigned before the native ad request, so LearningNativeAdListener finds it set. That
	 * listener empties it and adds the inflated ad on each load.
	 */
	public FrameLayout adContainer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_learning, container, false);
		adContainer=(FrameLayout) v.findViewById(R.id.fl_adplaceholder);
		headerText = (TextView) v.findViewById(R.id.tv_header);
		headerText.setVisibility(View.VISIBLE);
		headerText.setText(getResources().getString(R.string.text_learning));
		drawer_btn=(ImageView)v.findViewById(R.id.img_drawer);
		drawer_btn.setVisibility(View.VISIBLE);
		drawer_btn.setOnClickListener(this);
		translationBtn=(TextView)v.findViewById(R.id.tv_translation);
		learnLanguageBtn=(TextView)v.findViewById(R.id.tv_learn_language);
		translationBtn.setOnClickListener(this);
		learnLanguageBtn.setOnClickListener(this);

		// Sizes are in pixels, 280 by 280, and one params object is shared by both tiles.
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(280, 280);

		translationBtn.setLayoutParams(layoutparams);
		learnLanguageBtn.setLayoutParams(layoutparams);



		// Build the native ad loader and request an ad
		AppUtils.loadNativeAd(getContext(), new LearningNativeAdListener(LearningFragment.this), new LearningAdListener(LearningFragment.this));

		// The unit id and listener are set before AppUtils.loadAd(interstitialAd).
		// LearningInterstitialListener.onAdClosed() then calls AppUtils.loadAd on the same ad again.
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.Intrestial));
		interstitialAd.setAdListener(new LearningInterstitialListener(LearningFragment.this));

		AppUtils.loadAd(interstitialAd);



		return v;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Same drawer toggle as HomeFragment: hide the keyboard if a view has focus, then open
			// or close the start drawer through HomeActivity's static field.
			case R.id.img_drawer:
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
			case R.id.tv_translation:
				// The activity is started first. The interstitial is shown only when
				// interstitialAd.isLoaded() returns true, otherwise the click just navigates.
				startActivity(new Intent(getActivity(), TranslationActivity.class));
				if (interstitialAd.isLoaded())
				{
					interstitialAd.show();
				}
				break;
			// Same order as the translation tile: start the activity first, then show the
			// interstitial only if one is loaded.
			case R.id.tv_learn_language:
				startActivity(new Intent(getActivity(), LearnLangActivity.class));
				if (interstitialAd.isLoaded())
				{
					interstitialAd.show();
				}
				break;
			default:
				break;
		}

	}



}
