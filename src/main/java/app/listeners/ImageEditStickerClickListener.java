/*
 * Adds a sticker to the edit canvas when an item in the sticker list is tapped. The item position
 * picks a drawable from AppUtils.stickerIds, which is decoded into a new StickerView that gets a
 * random id, becomes the activity's current stickerView and is added to the editor container. Each
 * sticker gets its own selection listener that shows controls only on the view with the selected
 * id.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.skydev.naturephotoframe.activity.ImageEditActivity;

import app.AppUtils;
import app.views.EditableOverlayView;
import app.views.StickerView;
import app.views.callbacks.ControlSelectionListener;

import java.util.Random;

public class ImageEditStickerClickListener implements AdapterView.OnItemClickListener {

    public final ImageEditActivity activity;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        System.out.println("RR Clicked Stiker");
        // Position i is used as an index into AppUtils.stickerIds, so the list's order must match
        // that array.
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), AppUtils.stickerIds[i]);
        this.activity.stickerView = new StickerView(this.activity);
        this.activity.stickerView.setImageBitmap(bitmap);
        this.activity.random = new Random();
        // Ids come from 0 to 999, so two stickers can get the same id; selecting either then shows
        // controls on both.
        this.activity.stickerView.setId(this.activity.random.nextInt(1000));
        this.activity.editorContainer.addView(this.activity.stickerView);
        // Set after the view is added; it runs the same show/hide walk as
        // ImageEditControlSelectListener over StickerView and EditableOverlayView children.
        this.activity.stickerView.controlSelectionListener = new ControlSelectionListener() {
            @Override
            public void onControlSelected(int stickerId) {
                for (int i = 0; i < activity.editorContainer.getChildCount(); i++) {
                    if (activity.editorContainer.getChildAt(i) instanceof StickerView) {
                        if (((StickerView) activity.editorContainer.getChildAt(i)).getId() == stickerId) {
                            ((StickerView) activity.editorContainer.getChildAt(i)).setControlsVisibility(true);
                        } else {
                            ((StickerView) activity.editorContainer.getChildAt(i)).setControlsVisibility(false);
                        }
                    }
                    if (activity.editorContainer.getChildAt(i) instanceof EditableOverlayView) {
                        if (((EditableOverlayView) activity.editorContainer.getChildAt(i)).getId() == stickerId) {
                            ((EditableOverlayView) activity.editorContainer.getChildAt(i)).setControlsVisibility(true);
                        } else {
                            ((EditableOverlayView) activity.editorContainer.getChildAt(i)).setControlsVisibility(false);
                        }
                    }
                }
            }
        };
    }

    public ImageEditStickerClickListener(ImageEditActivity activity) {
        this.activity = activity;
    }
}
