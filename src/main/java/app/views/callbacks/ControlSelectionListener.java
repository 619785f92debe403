/*
 * Callback through which a touched overlay reports its view id as the selected control.
 */
package app.views.callbacks;

public interface ControlSelectionListener {
    void onControlSelected(int stickerId);
}
