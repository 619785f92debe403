/*
 * An image sticker on the photo, plus two static helpers it shares with EditableOverlayView.
 * showBorder draws or removes a blue selection border. selectAndDrag reports a touch-down to the
 * listener and drags the view on the moves that follow.
 */
package app.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.views.callbacks.ControlSelectionListener;

public class StickerView extends ImageView {
    public ControlSelectionListener controlSelectionListener;
    private final float[] touchDown = new float[2];

    public StickerView(Context context) {
        super(context);
        // The 8-pixel padding is wider than the 4-pixel border stroke, so the border never covers
        // the image.
        setPadding(8, 8, 8, 8);
    }

    public void setControlsVisibility(boolean visible) {
        showBorder(this, visible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        selectAndDrag(this, event, touchDown, controlSelectionListener);
        // Consuming every event, including the touch-down, keeps the MOVE events of the same
        // gesture coming to this view.
        return true;
    }

    static void showBorder(View view, boolean visible) {
        GradientDrawable border = new GradientDrawable();
        border.setStroke(4, Color.BLUE);
        // A null background removes the border; a new drawable is built on every call.
        view.setBackground(visible ? border : null);
    }

    /**
     * The listener must not be null, since every touch-down calls it.
     */
    static void selectAndDrag(View view, MotionEvent event, float[] touchDown, ControlSelectionListener listener) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDown[0] = event.getX();
            touchDown[1] = event.getY();
            listener.onControlSelected(view.getId());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Event coordinates are relative to the view, so the offset from the touch-down point
            // is the drag step. For example, down at x 10 and a move at x 25 shift the view 15
            // pixels right, which puts it back under the finger.
            view.setX(view.getX() + event.getX() - touchDown[0]);
            view.setY(view.getY() + event.getY() - touchDown[1]);
        }
    }
}
