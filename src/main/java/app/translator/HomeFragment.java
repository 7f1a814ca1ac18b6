/*
 * Builds the home screen of six navigation tiles and a drawer button. Only when a network
 * connection is reported does it start the ads SDK and request a native ad through AppUtils, with
 * two listeners bound to this fragment. Every click goes through the single onClick method. That
 * method either toggles HomeActivity's static drawer or passes a new screen fragment to
 * replaceFragment. replaceFragment swaps the activity's R.id.fl_main container and records the
 * change on the back stack, so Back returns here.
 */
package app.translator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.R;

public class HomeFragment extends Fragment implements View.OnClickListener
{
	public ImageView drawer_btn;
	public TextView headerText;

	public TextView translatorBtn,dictionaryBtn,lessonsBtn,wordMeaningBtn,learningBtn,gameBtn;
	/**
	 * Both are overwritten on each replaceFragment call, so they hold only the latest manager and
	 * transaction.
	 */
	public FragmentManager fragmentManager;
	public FragmentTransaction fragmentTransaction;
	/**
	 * Set to the screen chosen by the most recent tile click.
	 */
	public Fragment fragment;

	/**
	 * Looked up in onCreateView and exposed as public fields; nothing in this class writes to them
	 * afterwards.
	 */
	public CardView nativeAdCard;
	public LinearLayout nativeAdContainer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_home, container, false);
		nativeAdCard=v.findViewById(R.id.cv_native_ad);
		nativeAdContainer=v.findViewById(R.id.native_ad_container);
		headerText = (TextView) v.findViewById(R.id.tv_header);
		headerText.setVisibility(View.VISIBLE);
		headerText.setText(getResources().getString(R.string.text_home));
		drawer_btn=(ImageView)v.findViewById(R.id.img_drawer);
		drawer_btn.setVisibility(View.VISIBLE);
		drawer_btn.setOnClickListener(this);
		translatorBtn=(TextView)v.findViewById(R.id.tv_translator);
		dictionaryBtn=(TextView)v.findViewById(R.id.tv_dictionary);
		lessonsBtn=(TextView)v.findViewById(R.id.tv_lessions);
		wordMeaningBtn=(TextView)v.findViewById(R.id.tv_wordMeaning);
		learningBtn=(TextView)v.findViewById(R.id.tv_learning);
		gameBtn=(TextView)v.findViewById(R.id.tv_game);

		// The constructor takes pixels, so each tile is 280 by 280 px whatever the screen density.
		// One params object is shared by all six tiles, so changing it later resizes them all.
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(280, 280);

		translatorBtn.setLayoutParams(layoutparams);
		dictionaryBtn.setLayoutParams(layoutparams);
		lessonsBtn.setLayoutParams(layoutparams);
		wordMeaningBtn.setLayoutParams(layoutparams);
		learningBtn.setLayoutParams(layoutparams);
		gameBtn.setLayoutParams(layoutparams);

		translatorBtn.setOnClickListener(this);
		dictionaryBtn.setOnClickListener(this);
		lessonsBtn.setOnClickListener(this);
		wordMeaningBtn.setOnClickListener(this);
		learningBtn.setOnClickListener(this);
		gameBtn.setOnClickListener(this);




		ConnectivityManager manager=(ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo=manager.getActiveNetworkInfo();
		boolean isConnected;

		// Short-circuit order matters here. A null NetworkInfo, meaning no active network, makes
		// isConnected false before any method is called on it. All four conditions must hold, so a
		// network that is still connecting but not yet connected gives false.
		isConnected=networkInfo!=null && networkInfo.isConnectedOrConnecting()&&
				manager.getActiveNetworkInfo().isAvailable()&&manager.getActiveNetworkInfo().isConnected();

		if (isConnected)
		{
			// SDK initialization and the ad request happen only on the connected path. Offline,
			// the ad card and container keep whatever state the layout gives them.
			MobileAds.initialize(getActivity(),getResources().getString(R.string.app_id));

			// Build the native ad loader and request an ad
			AppUtils.loadNativeAd(getActivity(), new NativeAdLoadedListener(HomeFragment.this), new AdFailedListener(HomeFragment.this));



		}

		return v;
	}

	/**
	 * Each tile replaces the main frame with a fresh instance of its screen. Note that the
	 * wordMeaning tile opens WordMeaningFragment.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.img_drawer:
				// The keyboard is hidden first, using the focused view's window token. With no
				// focused view this step is skipped.
				View view = getActivity().getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				// Toggles the start-edge drawer through the activity's static field, which must
				// already be set when this runs.
				if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
					HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
				} else {
					HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
				}
				break;
			case R.id.tv_translator:
				fragment=new TranslatorFragment();
				replaceFragment(fragment);
				break;
			case R.id.tv_dictionary:
				fragment=new DictionaryFragment();
				replaceFragment(fragment);
				break;
			case R.id.tv_lessions:
				fragment=new LessonsFragment();
				replaceFragment(fragment);
				break;
			case R.id.tv_wordMeaning:
				fragment=new WordMeaningFragment();
				replaceFragment(fragment);
				break;
			case R.id.tv_learning:
				fragment=new LearningFragment();
				replaceFragment(fragment);
				break;
			case R.id.tv_game:
				fragment=new GameFragment();
				replaceFragment(fragment);
				break;
			default:
				break;
		}

	}

	public void replaceFragment(Fragment fragment) {
		fragmentManager = getActivity().getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		// The entering fragment fades in and the leaving one fades out. The two zeros mean no
		// animation when the transaction is popped with Back.
		fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
		fragmentTransaction.replace(R.id.fl_main, fragment);
		// Add the transaction to the back stack under the fragment's tag
		fragmentTransaction.addToBackStack(fragment.getTag());
		// commit() schedules the transaction rather than running it at once.
		fragmentTransaction.commit();
	}


}
