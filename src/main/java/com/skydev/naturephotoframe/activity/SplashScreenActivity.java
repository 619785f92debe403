/*
 * Splash screen: it starts loading an interstitial ad and, after 2 seconds, shows the ad if it has
 * loaded or otherwise goes straight on to FirstActivity.
 */
package com.skydev.naturephotoframe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.listeners.SplashAdListener;
import c.d.b.a.a.InterstitialAd;

import com.skydev.naturephotoframe.R;

public class SplashScreenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();
        // The Handler uses the main looper, so the check runs on the UI thread 2000 ms after
        // onCreate.
        new Handler().postDelayed(() -> {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                continueAfterAd(this);
            }
        }, 2000);
    }

    /**
     * Starts the home screen and finishes the splash, so Back does not return to it; the delayed
     * task calls this when no ad has loaded.
     */
    public static void continueAfterAd(SplashScreenActivity activity) {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }
}
