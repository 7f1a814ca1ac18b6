/*
 * Runs a phrase quiz: a phrase from the shared list mTranslations is shown, the user types its
 * translation, and the check button opens a dialog that marks the answer right or wrong. The
 * dialog's next button moves on to the following phrase. onCreate wires the views, starts ads when
 * a network is up, and subscribes to the Firebase node Phases through TranslationDataListener.
 * currentTranslation must be set before showNextPhrase runs, because that method reads it and then
 * advances currentIndex, so after each display the index is one ahead of the phrase on screen. The
 * check button, the next button and the back image all go through the single onClick handler.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jpardogo.android.googleprogressbar.library.FoldingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.ads.callbacks.TranslationNativeAdListener;
import app.ads.callbacks.TranslationAdListener;
import app.ads.callbacks.TranslationDataListener;
import app.ads.callbacks.TranslationVideoCallback;

import common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.Translation;

public class TranslationActivity extends AppCompatActivity implements View.OnClickListener {
    public LottieAnimationView animationView;
    public ImageView backButton;
    /**
     * Index of the next phrase to show; it grows without bound, and only the next button wraps it
     * with a modulo.
     */
    public int currentIndex = 0;
    public Translation currentTranslation;
    public Dialog dialog;
    public DatabaseReference mFirebaseDatabase;
    /**
     * Static, so the list outlives this activity and a later instance can find it already filled,
     * which onCreate uses to hide the progress bar.
     */
    public static List<Translation> mTranslations = new ArrayList<>();
    public CardView cardView;
    public Context context = this;
    public EditText etAns;
    public GoogleProgressBar googleProgressBar;
    public TextView headerText;
    public LinearLayout linearLayout;
    public TextView nextButton;
    public TextView phaseText;
    public TextView successMessage;
    public TextView successTitle;
    public TextView tvCheck;

    /**
     * Displays currentTranslation and then advances currentIndex. With three phrases, showing the
     * third leaves currentIndex at 3, which the next button turns into 3 % 3 = 0.
     */
    public final void showNextPhrase() {
        this.phaseText.setText(this.currentTranslation.getPhase());
        this.currentIndex++;
        Log.d("correct_ans", "" + this.currentTranslation.getTranslation());
    }

    /** Shows the phrase at currentIndex of mTranslations. */
    public void setTranslation() {
        // There is no wrap here: currentIndex must be below mTranslations.size(), or get throws
        // IndexOutOfBoundsException.
        this.currentTranslation = mTranslations.get(this.currentIndex);
        showNextPhrase();
    }

    /** Fills the native ad view and attaches the video callback, as the ad listeners do. */
    public void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        AppUtils.populateNativeAdView(nativeAd, adView);
        // The video callback is attached only when the ad carries video; image-only ads just get
        // their fields filled in.
        if (nativeAd.getVideoController().hasVideoContent()) {
            nativeAd.getVideoController().setVideoLifecycleCallbacks(new TranslationVideoCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        // finish comes last, so the activity closes after the exit helper and the StartApp back
        // handling have run.
        StartAppAd.onBackPressed(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id: img_back goes back, tv_check checks the answer, and tv_next
        // comes from the result dialog; any other id does nothing.
        if (view.getId() != R.id.img_back) {
            if (view.getId() != R.id.tv_check) {
                if (view.getId() == R.id.tv_next) {
                    // Clears the previous answer before the next phrase appears.
                    this.etAns.setText("");
                    // currentIndex already points at the next phrase, because showNextPhrase
                    // advanced it. After the last phrase it wraps round to the first.
                    this.currentTranslation = mTranslations.get(this.currentIndex % mTranslations.size());
                    showNextPhrase();
                    // this.dialog is the dialog built by the check branch, which set this activity
                    // as the listener on its tv_next button.
                    this.dialog.dismiss();
                }
            } else if (this.etAns.getText().toString().equals("") && this.etAns.getText().toString().isEmpty()) {
                AppUtils.showToast(this.context, getString(R.string.text_empty));
            } else if (this.currentTranslation != null) {
                // Until a phrase is shown (offline or not loaded yet) there is nothing to check.
                // Screen width is read here so the dialog can be sized to six sevenths of it once
                // shown, e.g. 1080 px wide gives 925 px.
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                // A fresh dialog is built on each check and kept in this.dialog so that the next
                // button can dismiss it.
                this.dialog = new Dialog(this);
                this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.dialog.setCancelable(true);
                this.dialog.getWindow().setGravity(Gravity.CENTER);
                this.dialog.setContentView(R.layout.dialog_alert);
                this.animationView = (LottieAnimationView) this.dialog.findViewById(R.id.lottie);
                this.successTitle = (TextView) this.dialog.findViewById(R.id.tv_sucess);
                this.successMessage = (TextView) this.dialog.findViewById(R.id.tv_sucess_text);
                this.nextButton = (TextView) this.dialog.findViewById(R.id.tv_next);
                Log.d("correct_ans", "" + this.currentTranslation.getTranslation());
                Log.d("correct_ans1", "" + this.currentTranslation.getTranslation().toLowerCase());
                Log.d("correct_ans2", "" + this.etAns.getText().toString().toLowerCase());
                // The comparison ignores case, so the lowercasing adds nothing. Surrounding
                // whitespace is trimmed, so a stray space does not make the answer wrong.
                if (this.currentTranslation.getTranslation().toLowerCase().equalsIgnoreCase(this.etAns.getText().toString().trim().toLowerCase())) {
                    this.animationView.setAnimation("tickmark.json");
                    this.animationView.playAnimation();
                    this.successTitle.setText(getString(R.string.text_congo));
                    this.successMessage.setText(getString(R.string.text_correct_ans));
                } else {
                    this.animationView.setAnimation("close.json");
                    this.animationView.playAnimation();
                    this.successTitle.setText(getString(R.string.text_wrong_ans));
                    // A wrong answer reveals the expected translation after two spaces.
                    this.successMessage.setText(getString(R.string.text_answer_is) + "  " + this.currentTranslation.getTranslation());
                }
                // Routing the dialog's next button to this activity's onClick is what lets tv_next
                // advance the quiz.
                this.nextButton.setOnClickListener(this);
                this.dialog.show();
                // setLayout is called after show.
                this.dialog.getWindow().setLayout((screenWidth * 6) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
                this.dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_corner_green));
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_translation);
        StartAppSDK.init(this, getString(R.string.ApplicationID), false);
        StartAppAd.disableSplash();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = false;
        // Connected only when there is an active network that is connecting or connected,
        // available, and connected; null network info counts as offline.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            connected = true;
        }
        if (connected) {
            // Ads start only when this first check finds a network; the data load below relies on
            // a second check through AppUtils.
            MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
            AppUtils.loadNativeAd(getApplicationContext(), new TranslationNativeAdListener(this), new TranslationAdListener(this));
        }
        this.headerText = (TextView) findViewById(R.id.tv_header);
        this.headerText.setVisibility(View.VISIBLE);
        this.headerText.setText(getResources().getString(R.string.text_translation));
        this.backButton = (ImageView) findViewById(R.id.img_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(this);
        this.phaseText = (TextView) findViewById(R.id.tv_text);
        this.etAns = (EditText) findViewById(R.id.edt_text);
        this.tvCheck = (TextView) findViewById(R.id.tv_check);
        this.googleProgressBar = (GoogleProgressBar) findViewById(R.id.google_progress);
        // The progress drawable needs a non-empty color array
        int[] colors = getResources().getIntArray(R.array.progressLoader);
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("Your color array must contains at least 4 values");
        }
        this.googleProgressBar.setIndeterminateDrawable(new FoldingCirclesDrawable(colors));
        this.tvCheck.setOnClickListener(this);
        this.mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
        if (AppUtils.isNetworkConnected(this.context)) {
            // Phrases left in the static list from an earlier visit are already usable, so the
            // spinner is shown only when the list is empty.
            if (mTranslations.size() > 0) {
                this.googleProgressBar.setVisibility(View.GONE);
            } else {
                this.googleProgressBar.setVisibility(View.VISIBLE);
            }
            // addValueEventListener delivers the node's value now and again on every later change,
            // not just once.
            this.mFirebaseDatabase.child("Phases").addValueEventListener(new TranslationDataListener(this));
            return;
        }
        // When offline, no Firebase listener is attached and the user is told only by this toast.
        AppUtils.showToast(this.context, getString(R.string.text_no_internet));
    }
}
