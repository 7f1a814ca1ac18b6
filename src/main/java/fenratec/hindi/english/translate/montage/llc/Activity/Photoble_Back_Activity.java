/*
 * Runs the exit screen. onCreate sets the header and the two buttons, then requests a native ad
 * whose listeners receive this activity. populateAdView is a static helper that fills an ad view
 * and hooks video callbacks. Exit opens a confirmation dialog: yes calls finishAffinity, and no
 * goes to PhotobleBackDialogClickListener. Home and the back key both start HomeActivity and
 * finish this screen.
 */
package fenratec.hindi.english.translate.montage.llc.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callbacks.PhotobleBackAdCallback;
import app.ads.callbacks.PhotobleBackAdListener;
import app.ads.callbacks.PhotobleBackDialogClickListener;
import app.ads.callbacks.PhotobleBackNativeAdListener;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.AppUtils;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Exit screen: a native ad, "Exit" (asks, then closes the app) and "Home" (back to HomeActivity).
 */
public class Photoble_Back_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Fills adView with ad and attaches the video callback when the ad has video.
     */
    public static void populateAdView(Photoble_Back_Activity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // The view is filled first; the video controller is checked afterwards.
        AppUtils.populateNativeAdView(ad, adView);
        VideoController videoController = ad.getVideoController();
        // Lifecycle callbacks are attached only when the ad carries video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new PhotobleBackAdCallback(activity));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoble_back);
        TextView headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getString(R.string.text_exit));
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.tv_home).setOnClickListener(this);
        // Requested last, after the views and click handlers are in place.
        AppUtils.loadNativeAd(this, new PhotobleBackNativeAdListener(this), new PhotobleBackAdListener(this));
    }

    /**
     * Back returns to the home screen.
     */
    @Override
    public void onBackPressed() {
        // finish() removes the exit screen, so back from Home does not return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.text_exit_message))
                        .setPositiveButton(getString(R.string.text_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // finishAffinity finishes this activity and the ones below it in
                                // the task that share its affinity.
                                finishAffinity();
                            }
                        })
                        .create();
                // The "no" listener dismisses the dialog it holds, so the dialog is built first.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.text_no), new PhotobleBackDialogClickListener(this, dialog));
                // Shown only after both buttons have been set.
                dialog.show();
                break;

            case R.id.tv_home:
                onBackPressed();
                break;
        }
    }
}
