/*
 * Home screen: it loads a native ad for the "home" placement, whose listener fills the ad views.
 * The start button lets the user pick an image and opens it in ImageEditActivity.
 */
package com.skydev.naturephotoframe.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.FirstActivityNativeAdListener;

import com.facebook.ads.NativeAd;
import com.skydev.naturephotoframe.R;

public class FirstActivity extends Activity {
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        nativeAd = new NativeAd(this, "home");
        nativeAd.setAdListener(new FirstActivityNativeAdListener(this));
        nativeAd.loadAd();
        // Request code 1 is never checked in onActivityResult, so any OK result is treated as a
        // picked image.
        findViewById(R.id.start).setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns without reading data, which may be null in that case.
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, ImageEditActivity.class).setData(data.getData()));
        }
    }
}
