/*
 * Volley listener for JSON object responses, bound to a FirstActivity at construction; onResponse
 * is handed the parsed JSONObject and makes no use of it.
 */
package app.listeners;

import com.android.volley.Response;
import com.skydev.naturephotoframe.activity.FirstActivity;

import org.json.JSONObject;

public class FirstActivityJsonCallback implements Response.Listener<JSONObject> {
    public final FirstActivity activity;

    public FirstActivityJsonCallback(final FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
    }
}
