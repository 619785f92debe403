/*
 * Volley error listener that keeps a reference to the FirstActivity it was built for;
 * onErrorResponse takes no action on the error it receives.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.skydev.naturephotoframe.activity.FirstActivity;

public class FirstActivityCallback implements Response.ErrorListener {
    public final FirstActivity activity;

    public FirstActivityCallback(final FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
