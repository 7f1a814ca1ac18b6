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

import androidx.core.view.GravityCompat;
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
import fenratec.hindi.english.translate.montage.llc.Activity.LearnLangActivity;
import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Learning screen with two tiles that start TranslationActivity or LearnLangActivity, a native ad
 * in fl_adplaceholder, and an interstitial.
 */
public class LearningFragment extends Fragment implements View.OnClickListener
{

	public ImageView drawer_btn;
	public TextView headerText;


	public TextView translationBtn,learnLanguageBtn;

	public b.c.b.b.a.h interstitialAd;
	public FrameLayout adContainer;

	/**
	 * Unlike HomeFragment, the native ad and the interstitial are both requested on every view
	 * creation with no connectivity check.
	 */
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

		// Both tiles share one 280 x 280 params object, in raw pixels rather than dp.
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(280, 280);

		translationBtn.setLayoutParams(layoutparams);
		learnLanguageBtn.setLayoutParams(layoutparams);


		Context context = getContext();

		// Build the native ad loader and request an ad
		String nativeAdUnitId = getString(R.string.Native_ID);
		a.u.y.a((Object) context, (Object) "context cannot be null");
		p92 clientFactory = ba2.j.b_4;
		q9 adapterCreator = new q9();
		b.c.b.b.a.c_2 adLoader = null;
		ia2 loaderBuilder = (ia2) new x92(clientFactory, context, nativeAdUnitId, adapterCreator).a(context, false);
		LearningNativeAdListener nativeAdListener = new LearningNativeAdListener(LearningFragment.this);
		try {
			loaderBuilder.a(new r3(nativeAdListener));
		} catch (RemoteException e) {
			a.u.y.d("Failed to add google native ad listener", e);
		}
		b.c.b.b.a.o.a_2 videoOptionsBuilder = new b.c.b.b.a.o.a_2();
		videoOptionsBuilder.a = false;
		b.c.b.b.a.o videoOptions = videoOptionsBuilder.a();
		b.c.b.b.a.q.c_2.a_2 nativeAdOptionsBuilder = new b.c.b.b.a.q.c_2.a_2();
		nativeAdOptionsBuilder.e = videoOptions;
		b.c.b.b.a.q.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
		try {
			loaderBuilder.a(new z0(nativeAdOptions));
		} catch (RemoteException e) {
			a.u.y.d("Failed to specify native ad options", e);
		}
		LearningAdListener adListener = new LearningAdListener(LearningFragment.this);
		try {
			loaderBuilder.a(new b92(adListener));
		} catch (RemoteException e) {
			a.u.y.d("Failed to set AdListener.", e);
		}
		try {
			adLoader = new b.c.b.b.a.c_2(context, loaderBuilder.E1());
		} catch (RemoteException e) {
			a.u.y.c("Failed to build AdLoader.", e);
		}
		adLoader.a(new b.c.b.b.a.d_2.a_2().a());

		// The unit id and listener are set before AppUtils.loadAd(interstitialAd).
		// LearningInterstitialListener.a() then calls AppUtils.a on the same ad again.
		interstitialAd = new b.c.b.b.a.h(getActivity());
		interstitialAd.a(getString(R.string.Intrestial));
		interstitialAd.a(new LearningInterstitialListener(LearningFragment.this));

		AppUtils.loadAd(interstitialAd);



		return v;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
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
				// interstitialAd.a() returns true, otherwise the click just navigates.
				startActivity(new Intent(getActivity(), TranslationActivity.class));
				if (interstitialAd.a())
				{
					interstitialAd.b();
				}
				break;
			case R.id.tv_learn_language:
				startActivity(new Intent(getActivity(), LearnLangActivity.class));
				if (interstitialAd.a())
				{
					interstitialAd.b();
				}
				break;
			default:
				break;
		}

	}



}
