/*
 * Dialog button listener bound to an ImageSharingActivity; its onClick changes nothing, so the
 * stored ratedia value stays as it was.
 */
package app.listeners;

import android.content.DialogInterface;

import com.skydev.naturephotoframe.activity.ImageSharingActivity;

public class ImageSharingCancelListener implements DialogInterface.OnClickListener {

    public final ImageSharingActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    public ImageSharingCancelListener(ImageSharingActivity imageSharingActivity) {
        super();
        this.activity = imageSharingActivity;
    }
}
