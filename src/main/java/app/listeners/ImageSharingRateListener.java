/*
 * Handles a dialog's rate button by opening the app's store page and storing the outcome under the
 * preference key ratedia: 2 once a store or browser page was started, 1 when no network was
 * available.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.skydev.naturephotoframe.activity.ImageSharingActivity;

import app.AppUtils;

public class ImageSharingRateListener implements DialogInterface.OnClickListener {
    public final ImageSharingActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            // The market scheme targets the store app; the flags keep the page out of this app's
            // history and open it in a separate task.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                this.activity.startActivity(intent);
                final SharedPreferences.Editor edit = this.activity.sharedPreferences.edit();
                edit.putInt("ratedia", 2);
                edit.commit();
                return;
            } catch (ActivityNotFoundException ex) {
                // With no app for the market scheme, the web store page opens instead; if that
                // also has no handler, the exception escapes and no preference is written.
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
            }
            final SharedPreferences.Editor edit = this.activity.sharedPreferences.edit();
            edit.putInt("ratedia", 2);
            edit.commit();
            return;
        }
        final SharedPreferences.Editor edit = this.activity.sharedPreferences.edit();
        edit.putInt("ratedia", 1);
        edit.commit();
    }

    public ImageSharingRateListener(ImageSharingActivity imageSharingActivity) {
        super();
        this.activity = imageSharingActivity;
    }
}
