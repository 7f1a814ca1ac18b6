/*
 * Shows a score board with three swipeable pages, one each for scrabble, jumble and word game
 * scores, under a header, a back button and an adaptive banner ad. onCreate attaches
 * ScorePagerAdapter to the ViewPager and then links the TabLayout to it, so there is one tab per
 * page. Each tab's content is replaced by an icon from tabIconIds at the same index, so that array
 * sets both the page count and the tab order, and getItem must keep to that order. Back, from the
 * button or the system key, runs the exit helper and StartApp back handling and then finishes the
 * activity.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.callbacks.ScoreAdsInitListener;
import app.translator.ScrabbleScoreFragment;
import app.translator.JumbleScoreFragment;
import app.translator.WordScoreFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import fenratec.hindi.english.translate.montage.llc.R;

public class ScoreActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context = this;
    public LinearLayout tabContainer;
    public TabLayout tabLayout;
    public ImageView backButton;
    public TextView headerTitle;
    public ScorePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public ImageView tabIcon;

    /**
     * Its length is the page count that getCount returns, so adding an icon adds a page. Entry i
     * is the icon for tab i and for the page getItem builds at position i.
     */
    public int[] tabIconIds = {
            R.drawable.scrabble_score_sel,
            R.drawable.jumble_score_sel,
            R.drawable.word_score_sel
    };
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Both the system back key and onClick for the header back image call this, so both paths run
     * the same steps before finish.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        StartAppAd.onBackPressed(this);
        this.finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            this.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_score);
        String applicationId = getString(R.string.ApplicationID);
        // StartApp is initialised with the app id string before disableSplash is called on it.
        StartAppSDK.init(this, applicationId, false);
        StartAppAd.disableSplash();

        this.headerTitle = this.findViewById(R.id.tv_header);
        this.headerTitle.setVisibility(View.VISIBLE);
        this.headerTitle.setText(this.getString(R.string.text_score_board));

        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(this);
        this.viewPager = this.findViewById(R.id.view_pager);
        this.tabLayout = this.findViewById(R.id.tab_layout);
        // With three pages, a limit of 1 keeps the pages on each side of the shown one alive, so
        // from the middle page all three fragments stay in memory.
        this.viewPager.setOffscreenPageLimit(1);
        this.pagerAdapter = new ScorePagerAdapter(this.getSupportFragmentManager());
        if (this.viewPager != null) {
            this.viewPager.setAdapter(this.pagerAdapter);
        }

        if (tabLayout != null) {
            // setupWithViewPager creates the tabs from the adapter's count, three here, so the
            // loop below runs once per icon. The custom views must be set after this call, because
            // it builds the tabs.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Custom tab view showing only the tab's icon
                    View tabView = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
                    tabContainer = (LinearLayout) tabView.findViewById(R.id.ll_tab);
                    tabIcon = (ImageView) tabView.findViewById(R.id.icon);
                    // The size is 150 by 150 raw pixels, not dp, so the icon's physical size
                    // changes with screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, 150);
                    tabIcon.setLayoutParams(params);
                    tabIcon.setImageResource(tabIconIds[i]);
                    // The custom view replaces the default tab content.
                    tab.setCustomView(tabView);
                }
            }
            // This clears the selected state on the first tab's custom view; getTabAt(0) is
            // non-null because tabIconIds has three entries.
            tabLayout.getTabAt(0).getCustomView().setSelected(false);
        }

        MobileAds.initialize(this.getApplicationContext(), new ScoreAdsInitListener(this));

        // AdMob Banner
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Ad requests from the device with this id are served as test ads.
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The adaptive banner takes its width in dp, which is screen pixels divided by density;
        // for example 1080 px at density 3.0 gives a 360 dp wide banner.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem is
     * called only when a page's fragment does not exist yet.
     */
    public class ScorePagerAdapter extends FragmentPagerAdapter {

        public ScorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /** Pages in the order of tabIconIds: scrabble, jumble, word game scores. */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new ScrabbleScoreFragment();
            } else if (position == 1) {
                return new JumbleScoreFragment();
            }
            // Any position other than 0 or 1 falls through to the word score page; with getCount
            // at 3, that is only position 2.
            return new WordScoreFragment();
        }

        @Override
        public int getCount() {
            return tabIconIds.length;
        }
    }

}
