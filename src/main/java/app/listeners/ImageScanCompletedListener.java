/*
 * Called by MediaScannerConnection once the saved image has been scanned; it then opens
 * ImageSharingActivity from the editor it was built with.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.skydev.naturephotoframe.activity.ImageEditActivity;
import com.skydev.naturephotoframe.activity.ImageSharingActivity;

public class ImageScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Used only to start the next screen, because the sharing screen reads the image path from
     * AppUtils and this listener ignores the path and uri it receives.
     */
    public final ImageEditActivity activity;

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.startActivity(new Intent(activity, ImageSharingActivity.class));
    }

    public ImageScanCompletedListener(ImageEditActivity activity) {
        this.activity = activity;
    }
}
