/*
 * Shows the frame chosen in a list on the activity's frame image view.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.skydev.naturephotoframe.activity.ImageEditActivity;

public class ImageEditFrameClickListener implements AdapterView.OnItemClickListener {
    public final ImageEditActivity activity;

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 means no frame, and resource id 0 clears the image. Any other position
        // indexes the frames list directly: position 3 shows frames.get(3)'s resource.
        if (i == 0) {
            this.activity.frameView.setImageResource(0);
            return;
        }
        this.activity.frameView.setImageResource(0);
        this.activity.frameView.setImageResource(this.activity.frames.get(i).getFrmId());
    }

    public ImageEditFrameClickListener(ImageEditActivity imageEditActivity) {
        super();
        this.activity = imageEditActivity;
    }
}
