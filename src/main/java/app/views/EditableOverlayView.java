/*
 * An editable text box over the photo that uses StickerView's static border and drag helpers, so
 * text and stickers are selected and moved the same way.
 */
package app.views;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

import app.views.callbacks.ControlSelectionListener;

public class EditableOverlayView extends EditText {
    public ControlSelectionListener controlSelectionListener;
    private final float[] touchDown = new float[2];

    public EditableOverlayView(Context context) {
        super(context);
        setHint("Type here");
    }

    public void setControlsVisibility(boolean visible) {
        StickerView.showBorder(this, visible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // controlSelectionListener must be set before the first touch, or the touch-down throws a
        // NullPointerException.
        StickerView.selectAndDrag(this, event, touchDown, controlSelectionListener);
        // Unlike StickerView, the event also reaches EditText, so the cursor and keyboard still
        // work.
        return super.onTouchEvent(event);
    }
}
