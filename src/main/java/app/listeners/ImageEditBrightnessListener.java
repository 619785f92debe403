/*
 * Turns a seek bar position into a brightness shift by rewriting three entries of the activity's
 * shared color matrix and applying the whole matrix to the image as a new filter.
 */
package app.listeners;

import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.SeekBar;

import com.skydev.naturephotoframe.activity.ImageEditActivity;

public class ImageEditBrightnessListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditActivity activity;

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // shift the R, G and B offsets of the color matrix
        this.activity.colorMatrix[4] = (float) (i + 100 - 255);
        this.activity.colorMatrix[9] = (float) (i + 100 - 255);
        this.activity.colorMatrix[14] = (float) (i + 100 - 255);
        // The offset is i - 155 on each channel: position 0 darkens by 155, 155 leaves colors as
        // they are, 255 brightens by 100; the other matrix entries are untouched, so earlier
        // settings persist.
        this.activity.imageView.setColorFilter(new ColorMatrixColorFilter(this.activity.colorMatrix));
        this.activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public ImageEditBrightnessListener(ImageEditActivity imageEditActivity) {
        super();
        this.activity = imageEditActivity;
    }
}
