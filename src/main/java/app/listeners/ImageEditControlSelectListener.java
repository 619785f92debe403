/*
 * Reacts to a selection on the edit screen by walking every child of the activity's editor
 * container and showing edit controls only on the EditableOverlayView or StickerView whose view id
 * equals the selected id, hiding them on the rest of those two types. Children of any other type
 * are left alone.
 */
package app.listeners;

import app.views.EditableOverlayView;
import app.views.StickerView;
import app.views.callbacks.ControlSelectionListener;

import com.skydev.naturephotoframe.activity.ImageEditActivity.ImageEditStickerHost;

public class ImageEditControlSelectListener implements ControlSelectionListener {

    /**
     * Host through which the activity and its editor container are reached.
     */
    public final ImageEditStickerHost owner;

    @Override
    public void onControlSelected(int stickerId) {
        // Children are read anew on each call, so overlays added after this listener was made are
        // covered; if two share the selected id, both show controls.
        for (int i = 0; i < this.owner.activity.editorContainer.getChildCount(); i++) {
            if (this.owner.activity.editorContainer.getChildAt(i) instanceof EditableOverlayView) {
                if (((EditableOverlayView) this.owner.activity.editorContainer.getChildAt(i)).getId() == stickerId) {
                    ((EditableOverlayView) this.owner.activity.editorContainer.getChildAt(i)).setControlsVisibility(true);
                } else {
                    ((EditableOverlayView) this.owner.activity.editorContainer.getChildAt(i)).setControlsVisibility(false);
                }
            }
            if (this.owner.activity.editorContainer.getChildAt(i) instanceof StickerView) {
                if (((StickerView) this.owner.activity.editorContainer.getChildAt(i)).getId() == stickerId) {
                    ((StickerView) this.owner.activity.editorContainer.getChildAt(i)).setControlsVisibility(true);
                } else {
                    ((StickerView) this.owner.activity.editorContainer.getChildAt(i)).setControlsVisibility(false);
                }
            }
        }
    }

    public ImageEditControlSelectListener(ImageEditStickerHost imageEditStickerHost) {
        this.owner = imageEditStickerHost;
    }
}
