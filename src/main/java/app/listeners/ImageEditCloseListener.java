/*
 * Click listener that closes the ImageEditActivity it was given by calling finish(), with no save
 * or confirmation step first.
 */
package app.listeners;

import android.view.View;

import com.skydev.naturephotoframe.activity.ImageEditActivity;

public class ImageEditCloseListener implements View.OnClickListener {

    public final ImageEditActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

    public ImageEditCloseListener(ImageEditActivity activity) {
        super();
        this.activity = activity;
    }
}
