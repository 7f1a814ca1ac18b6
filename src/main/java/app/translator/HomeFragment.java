package app.translator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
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

import b.c.b.b.f.a.b92;
import b.c.b.b.f.a.ba2;
import b.c.b.b.f.a.ia2;
import b.c.b.b.f.a.p92;
import b.c.b.b.f.a.q9;
import b.c.b.b.f.a.r3;
import b.c.b.b.f.a.x92;
import b.c.b.b.f.a.z0;

import common.util.AppUtils;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Home screen: six tiles that each open a screen in the main frame, a drawer button, and a native
 * ad slot in cv_native_ad / native_ad_container.
 */
public class HomeFragment extends Fragment implements View.OnClickListener
{
	public ImageView drawer_btn;
	public TextView headerText;

	public TextView translatorBtn,dictionaryBtn,lessonsBtn,wordMeaningBtn,learningBtn,gameBtn;
	public a.l.a.j fragmentManager;
	public a.l.a.s fragmentTransaction;
	public Fragment fragment;

	public CardView nativeAdCard;
	public LinearLayout nativeAdContainer;

	/**
	 * The native ad is requested only when a network is connected; offline, the view is returned
	 * without any ad request.
	 */
	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_home, container, false);
		nativeAdCard=v.findViewById(R.id.cv_native_ad);
		nativeAdContainer=v.findViewById(R.id.native_ad_container);
		headerText = (TextView) v.findViewById(R.id.tv_header);
		headerText.setVisibility(View.VISIBLE);
		headerText.setText(r().getString(R.string.text_home));
		drawer_btn=(ImageView)v.findViewById(R.id.img_drawer);
		drawer_btn.setVisibility(View.VISIBLE);
		drawer_btn.setOnClickListener(this);
		translatorBtn=(TextView)v.findViewById(R.id.tv_translator);
		dictionaryBtn=(TextView)v.findViewById(R.id.tv_dictionary);
		lessonsBtn=(TextView)v.findViewById(R.id.tv_lessions);
		wordMeaningBtn=(TextView)v.findViewById(R.id.tv_wordMeaning);
		learningBtn=(TextView)v.findViewById(R.id.tv_learning);
		gameBtn=(TextView)v.findViewById(R.id.tv_game);

		// All six tiles share one params object sized 280 x 280. These are raw pixels, not dp, so
		// the tiles look smaller on denser screens.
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




		// The null check must stay first in the chain below. With no active network
		// getActiveNetworkInfo returns null, and the later calls would throw.
		ConnectivityManager manager=(ConnectivityManager)g().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo=manager.getActiveNetworkInfo();
		boolean isConnected;

		isConnected=networkInfo!=null && networkInfo.isConnectedOrConnecting()&&
				manager.getActiveNetworkInfo().isAvailable()&&manager.getActiveNetworkInfo().isConnected();

		if (isConnected)
		{
			a.u.y.a(g(),r().getString(R.string.app_id));

			// Build the native ad loader and request an ad
			a.l.a.e_2 activity = g();
			String nativeAdUnitId = a(R.string.Native_ID);
			a.u.y.a((Object) activity, (Object) "context cannot be null");
			p92 clientFactory = ba2.j.b_4;
			q9 adapterCreator = new q9();
			// adLoader stays null if building the loader throws a RemoteException, and it is
			// passed to AppUtils.a either way.
			b.c.b.b.a.c_2 adLoader = null;
			// Each listener and option is attached in its own try block. A RemoteException on one
			// step is logged and the next step still runs. Everything is attached before E1 builds
			// the loader.
			ia2 loaderBuilder = (ia2) new x92(clientFactory, activity, nativeAdUnitId, adapterCreator).a(activity, false);
			NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(HomeFragment.this);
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
			AdFailedListener adListener = new AdFailedListener(HomeFragment.this);
			try {
				loaderBuilder.a(new b92(adListener));
			} catch (RemoteException e) {
				a.u.y.d("Failed to set AdListener.", e);
			}
			try {
				adLoader = new b.c.b.b.a.c_2(activity, loaderBuilder.E1());
			} catch (RemoteException e) {
				a.u.y.c("Failed to build AdLoader.", e);
			}

			AppUtils.a(adLoader);



		}

		return v;
	}

	/**
	 * Each tile replaces the main frame with a fresh instance of its screen. Note that the
	 * wordMeaning tile opens AdHostFragment.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.img_drawer:
				// The keyboard is hidden only when some view holds focus, since getCurrentFocus
				// returns null otherwise.
				View view = g().getCurrentFocus();
				if (view != null) {
					InputMethodManager imm = (InputMethodManager)g().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				// This relies on the static HomeActivity.drawerLayout, which must already be set
				// when this click arrives.
				if (HomeActivity.drawerLayout.c(GravityCompat.START)) {
					HomeActivity.drawerLayout.a(GravityCompat.START);
				} else {
					HomeActivity.drawerLayout.d(GravityCompat.START);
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
				fragment=new AdHostFragment();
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

	/**
	 * Swaps the given fragment into R.id.fl_main with fade_in / fade_out animations and the two
	 * other animation fields set to 0.
	 */
	public void replaceFragment(Fragment fragment) {
		fragmentManager = g().f();
		fragmentTransaction = new a.l.a.a_2((a.l.a.k) fragmentManager);
		fragmentTransaction.b_4 = android.R.anim.fade_in;
		fragmentTransaction.c =android.R.anim.fade_out;
		fragmentTransaction.d =0;
		fragmentTransaction.e =0;
		fragmentTransaction.a(R.id.fl_main, fragment, null, 2);
		// Add the transaction to the back stack under the fragment's tag
		if (!fragmentTransaction.i) {
			throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
		}
		fragmentTransaction.h = true;
		// The back-stack entry is named from fragment.x.
		fragmentTransaction.j = fragment.x;
		fragmentTransaction.a();
	}


}
