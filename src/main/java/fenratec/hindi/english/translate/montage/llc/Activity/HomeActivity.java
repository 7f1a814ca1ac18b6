/*
 * Hosts the app's drawer navigation and the switch for the copy-paste overlay. onClick maps each
 * drawer entry to an index for selectTab, which recolors the entries and hands a new fragment to
 * showFragment; every swap is pushed onto the back stack, and onBackPressed later walks that
 * stack. The switch state is stored in the "Translator" preferences under KEY_IS_START. The switch
 * stays disabled until KEY_IS_AUTO records that overlay permission was granted, which
 * onActivityResult saves after the settings screen returns. CopyPasteService is started on create,
 * when permission is granted and on every switch change.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.callbacks.HomeAdListener;
import app.ads.callbacks.HomeDismissClickListener;
import app.ads.callbacks.HomeAllowClickListener;
import app.config.AppConstants;
import app.translator.WordMeaningFragment;
import app.translator.DictionaryFragment;
import app.translator.GameFragment;
import app.translator.HomeFragment;
import app.translator.LearningFragment;
import app.translator.LessonsFragment;
import app.translator.TranslatorFragment;

import b.c.b.b.f.a.u82;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Service.CopyPasteService;

/**
 * Acts as the click listener for every drawer entry and the switch row. It becomes the switch's
 * checked-change listener only once overlay permission is known, in onCreate or in
 * onActivityResult.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The activity itself, used as the context for the overlay dialog that onClick builds.
     */
    public Context context = this;

    /**
     * Static copy of the stored KEY_IS_START value. It is loaded in onCreate and rewritten
     * whenever the switch changes or permission is granted; being static, it is shared by every
     * instance of this activity.
     */
    public static boolean overlayEnabled;
    /**
     * Set true only in onActivityResult and saved there as KEY_IS_AUTO, which the next onCreate
     * reads back into permissionSaved.
     */
    public Boolean permissionGranted = false;
    public SharedPreferences prefs;
    /**
     * Re-obtained from prefs before each batch of writes, and each batch ends with apply().
     */
    public SharedPreferences.Editor perfsEditor;
    public InterstitialAd interstitialAd;
    /**
     * Stays null until showFragment first runs. onCreate calls it through showHomeFragment, which
     * is what lets onBackPressed call getBackStackEntryCount without a null check.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public TextView homeTab, translatorTab, dictionaryTab, learningTab, game, lessionsTab, wordmeaning, privacyTxt, rateTxt, floating;

    /**
     * Static, so it still refers to the last created activity's drawer after that activity is
     * gone.
     */
    public static DrawerLayout drawerLayout;
    public Switch switch_btn;

    public RelativeLayout rl_switch;
    /**
     * Mirrors KEY_IS_AUTO. While false, the switch is disabled and tapping its row asks for
     * overlay permission instead.
     */
    public Boolean permissionSaved;
    public AlertDialog.Builder dialog_overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Pans the window so a focused text field stays visible above the keyboard, rather than
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The ads SDK is initialized before the interstitial is created and loaded below.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Intrestial));
        interstitialAd.setAdListener(new HomeAdListener(this));

        // Loaded once per onCreate; showInterstitialAd shows it only if this load has finished.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Must be assigned before showHomeFragment runs further down, because that call closes
        // this drawer first.
        drawerLayout = findViewById(R.id.drawer_layout);

        homeTab = findViewById(R.id.tv_home);
        translatorTab = findViewById(R.id.tv_translator);
        dictionaryTab = findViewById(R.id.tv_dictionary);
        lessionsTab = findViewById(R.id.tv_lessions);
        learningTab = findViewById(R.id.tv_learning);
        wordmeaning = findViewById(R.id.tv_word_meaning);
        game = findViewById(R.id.tv_game);
        privacyTxt = findViewById(R.id.tv_privacy);
        rateTxt = findViewById(R.id.tv_rate);
        floating = findViewById(R.id.tv_floating);
        rl_switch = findViewById(R.id.rl_switch);
        switch_btn = findViewById(R.id.switch_label);

        // All seven tabs plus the switch, privacy, rate and switch-row views route to this
        // activity's onClick.
        homeTab.setOnClickListener(this);
        translatorTab.setOnClickListener(this);
        dictionaryTab.setOnClickListener(this);
        lessionsTab.setOnClickListener(this);
        learningTab.setOnClickListener(this);
        wordmeaning.setOnClickListener(this);
        game.setOnClickListener(this);
        switch_btn.setOnClickListener(this);
        privacyTxt.setOnClickListener(this);
        rateTxt.setOnClickListener(this);
        rl_switch.setOnClickListener(this);

        u82.a(this);
        showHomeFragment();

        // A private preferences file holds both the switch state and the permission flag; both
        // default to false on first launch.
        prefs = getSharedPreferences("Translator", Context.MODE_PRIVATE);
        overlayEnabled = prefs.getBoolean(AppConstants.KEY_IS_START, false);
        permissionSaved = prefs.getBoolean(AppConstants.KEY_IS_AUTO, false);

        Log.d("isStart_home", overlayEnabled + "  Ispermit  " + permissionSaved);
        // The switch is restored before any checked-change listener is attached, so
        // onCheckedChanged does not run for this change. Start-up therefore neither rewrites
        // KEY_IS_START nor starts the service a second time.
        if (overlayEnabled) {
            switch_btn.setChecked(true);
        } else {
            switch_btn.setChecked(false);
        }

        // Started whatever the stored switch state is.
        startCopyPasteService();

        // Without recorded permission the switch is inert and gets no listener; only the
        // surrounding row reacts to taps.
        if (!permissionSaved) {
            switch_btn.setClickable(false);
            switch_btn.setEnabled(false);

        } else {
            switch_btn.setClickable(true);
            switch_btn.setEnabled(true);
            // This is one of the two places the listener is attached; the other is
            // onActivityResult after a grant.
            switch_btn.setOnCheckedChangeListener(this);
        }

    }

    // Opens the overlay permission screen when the permission is missing; returns whether it was already granted.
    public static boolean checkOverlayPermission(HomeActivity activity) {

        // Fails fast with an explicit exception before the activity is touched.
        if (activity == null) {
            throw new NullPointerException();
        }
        boolean alreadyGranted = true;
        // A runtime overlay grant exists only from API 23 (M), so older versions return true
        // without opening anything. On newer versions, the outcome comes back through
        // onActivityResult under REQUEST_OVERLAY_PERMISSION, not through this return value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), AppConstants.REQUEST_OVERLAY_PERMISSION);
            alreadyGranted = false;
        }
        return alreadyGranted;
    }


    /**
     * Each call replaces whatever fills fl_main, with a fade, and pushes the transaction onto the
     * back stack, so repeated taps keep adding entries. A newly created fragment has no tag yet,
     * so the entry is unnamed.
     */
    public void showFragment(final Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fl_main, fragment).addToBackStack(fragment.getTag()).commit();
    }

    /**
     * Goes home by pushing a new HomeFragment, not by popping back to an earlier one.
     */
    public final void showHomeFragment() {
        drawerLayout.closeDrawer(GravityCompat.START);
        showFragment(new HomeFragment());
    }

    /**
     * Skips silently when the load started in onCreate has not completed.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Calls startService each time. Android hands repeat starts to the service that is already
     * running instead of creating a second one.
     */
    public final void startCopyPasteService() {
        Intent intent = new Intent(HomeActivity.this, CopyPasteService.class);
        startService(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the overlay request is handled, and resultCode is ignored; the grant is checked
        // directly with canDrawOverlays. If the user denied it, nothing changes and the switch
        // stays disabled.
        if (requestCode == AppConstants.REQUEST_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    switch_btn.setClickable(true);
                    switch_btn.setEnabled(true);
                    // The switch is checked before the listener is attached, so onCheckedChanged
                    // does not fire here; the preference writes below are done explicitly instead.
                    switch_btn.setChecked(true);
                    switch_btn.setOnCheckedChangeListener(this);
                    overlayEnabled = true;
                    permissionGranted = true;
                    permissionSaved = true;
                    perfsEditor = prefs.edit();
                    // Both keys are saved together, so the next onCreate restores a checked,
                    // enabled switch with its listener attached.
                    perfsEditor.putBoolean(AppConstants.KEY_IS_START, overlayEnabled);
                    perfsEditor.putBoolean(AppConstants.KEY_IS_AUTO, permissionGranted);
                    perfsEditor.apply();
                    startCopyPasteService();

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first; screens are only left once the drawer is
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else {
            // This is zero only if no entry is on the stack. onCreate pushes the home fragment, so
            // the stack normally holds at least one entry.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                Intent intent = new Intent(getApplicationContext(), Photoble_Back_Activity.class);
                startActivity(intent);
                finish();
            } else {
                // The word meaning, lessons and translator screens do not pop. They show the
                // interstitial if it is loaded and push a fresh HomeFragment, so each such return
                // adds one more entry to the stack.
                if (fragmentManager.findFragmentById(R.id.fl_main) instanceof WordMeaningFragment) {
                    showInterstitialAd();
                    showHomeFragment();
                } else if (fragmentManager.findFragmentById(R.id.fl_main) instanceof LessonsFragment) {
                    showInterstitialAd();
                    showHomeFragment();
                } else if (fragmentManager.findFragmentById(R.id.fl_main) instanceof TranslatorFragment) {

                    showInterstitialAd();
                    showHomeFragment();
                } else if (fragmentManager.findFragmentById(R.id.fl_main) instanceof HomeFragment) {

                    // Back on the home screen leaves for Photoble_Back_Activity and finishes, even
                    // when older entries remain below it.
                    Intent intent = new Intent(getApplicationContext(), Photoble_Back_Activity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other screen, such as the dictionary, learning or game screen, pops one
                    // entry and returns to whatever was shown before it.
                    fragmentManager.popBackStack();
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        u82.a(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Both branches save the new flag with apply() and then call startCopyPasteService.
        // Example: unchecking writes KEY_IS_START=false, sets overlayEnabled false and still calls
        // startCopyPasteService.
        if (isChecked) {
            overlayEnabled = true;
            perfsEditor = prefs.edit();
            perfsEditor.putBoolean(AppConstants.KEY_IS_START, overlayEnabled);
            perfsEditor.apply();
            startCopyPasteService();

        } else {
            overlayEnabled = false;
            perfsEditor = prefs.edit();
            perfsEditor.putBoolean(AppConstants.KEY_IS_START, overlayEnabled);
            perfsEditor.apply();
            startCopyPasteService();
        }
    }

    /**
     * Indexes 0 to 6 map, in order, to home, translator, dictionary, lessons, word meaning,
     * learning and game, matching onClick. Each branch closes the drawers, paints the chosen entry
     * color_green and the other entries white, then shows a new fragment instance. Any other index
     * does nothing.
     */
    public final void selectTab(int tabToBeSelected) {
        if (tabToBeSelected == 0) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.color_green));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            showFragment(new HomeFragment());

        } else if (tabToBeSelected == 1) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.color_green));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            showFragment(new TranslatorFragment());

        } else if (tabToBeSelected == 2) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.color_green));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            showFragment(new DictionaryFragment());

        } else if (tabToBeSelected == 3) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.color_green));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            showFragment(new LessonsFragment());

        } else if (tabToBeSelected == 4) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.color_green));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            // The word meaning tab opens WordMeaningFragment, which onBackPressed treats as an
            // interstitial screen.
            showFragment(new WordMeaningFragment());

        } else if (tabToBeSelected == 5) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.color_green));
            game.setBackgroundColor(getResources().getColor(R.color.white));

            showFragment(new LearningFragment());

        } else if (tabToBeSelected == 6) {
            drawerLayout.closeDrawers();
            homeTab.setBackgroundColor(getResources().getColor(R.color.white));
            translatorTab.setBackgroundColor(getResources().getColor(R.color.white));
            dictionaryTab.setBackgroundColor(getResources().getColor(R.color.white));
            lessionsTab.setBackgroundColor(getResources().getColor(R.color.white));
            wordmeaning.setBackgroundColor(getResources().getColor(R.color.white));
            learningTab.setBackgroundColor(getResources().getColor(R.color.white));
            game.setBackgroundColor(getResources().getColor(R.color.color_green));

            showFragment(new GameFragment());

        }
    }

    @Override
    public void onClick(View v) {
        // Each tab id is mapped to its selectTab index; the remaining cases open screens or other
        // apps directly.
        switch (v.getId()) {
            case R.id.tv_home:
                selectTab(0);
                break;

            case R.id.tv_translator:
                selectTab(1);

                break;
            case R.id.tv_dictionary:
                selectTab(2);

                break;

            case R.id.tv_lessions:
                selectTab(3);

                break;

            case R.id.tv_word_meaning:
                selectTab(4);

                break;
            case R.id.tv_learning:
                selectTab(5);

                break;
            case R.id.tv_game:
                selectTab(6);

                break;

            case R.id.img_drawer:
                // Closes only the start-side drawer, the same one that onBackPressed checks.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            case R.id.tv_rate:
                try {
                    // The market: scheme is handed to whatever app handles it. If none is
                    // installed, startActivity throws ActivityNotFoundException, which the catch
                    // turns into a long toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.tv_privacy:
                // Opens the disclosure screen on top of this activity without finishing it.
                Intent intent = new Intent(getApplicationContext(), DiscloseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_switch:
                // permissionSaved is read in onCreate and set by onActivityResult once the
                // permission is granted, so the dialog shows only while it is missing.
                if (!permissionSaved) {
                    dialog_overlay = new AlertDialog.Builder(context);
                    dialog_overlay.setMessage(getString(R.string.text_overlay_permission));
                    dialog_overlay.setPositiveButton(getString(R.string.text_allow), new HomeAllowClickListener(this));
                    dialog_overlay.setNegativeButton(getString(R.string.text_cancel), new HomeDismissClickListener(this));
                    dialog_overlay.create().show();

                    // The switch stays disabled while the dialog is up. onActivityResult
                    // re-enables it once canDrawOverlays reports the grant.
                    switch_btn.setClickable(false);
                    switch_btn.setEnabled(false);
                } else {
                    // With permission already recorded, tapping the row just makes sure the switch
                    // is clickable and enabled.
                    switch_btn.setClickable(true);
                    switch_btn.setEnabled(true);
                }

                break;
        }
    }
}
