/*
 * Touch listener that hides the edit activity's overlays on every touch, then returns false so the
 * event is not consumed and the view's other touch handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.skydev.naturephotoframe.activity.ImageEditActivity;

public class ImageEditTouchListener implements View.OnTouchListener {
    public final ImageEditActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.hideOverlays();
        return false;
    }

    public ImageEditTouchListener(ImageEditActivity imageEditActivity) {
        super();
        this.activity = imageEditActivity;
    }
}
