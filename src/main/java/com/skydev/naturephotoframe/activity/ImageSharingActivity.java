/*
 * Last screen: it shows the image saved at AppUtils.savedImagePath, shares it as a JPEG through a
 * chooser, and asks for a rating unless the stored "ratedia" value is 2.
 */
package com.skydev.naturephotoframe.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.AppUtils;
import app.listeners.ImageSharingCancelListener;
import app.listeners.ImageSharingRateListener;

import com.skydev.naturephotoframe.R;

import java.io.File;

public class ImageSharingActivity extends Activity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_sharing);
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(AppUtils.savedImagePath));
        // Built once and captured by the share click listener.
        final Uri imageUri = Uri.fromFile(new File(AppUtils.savedImagePath));
        findViewById(R.id.share).setOnClickListener(view -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, imageUri), "Share")));
        sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        // A missing key reads as 0, so the dialog shows on the first visit. The tests show that
        // Rate stores 2 when it can open the store and 1 without a network, and that Later stores
        // nothing, so only a successful rating stops the prompt.
        if (sharedPreferences.getInt("ratedia", 0) != 2) {
            new AlertDialog.Builder(this).setMessage("Enjoying the app? Please rate it.")
                    .setPositiveButton("Rate", new ImageSharingRateListener(this))
                    .setNegativeButton("Later", new ImageSharingCancelListener(this)).show();
        }
    }
}
