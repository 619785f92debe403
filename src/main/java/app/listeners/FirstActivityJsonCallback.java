package app.listeners;

import c.b.b.q;

import com.skydev.naturephotoframe.activity.FirstActivity;

import org.json.JSONObject;

public class FirstActivityJsonCallback implements q.b_2<JSONObject> {
    public final FirstActivity activity;

    public FirstActivityJsonCallback(final FirstActivity activity) {
        this.activity = activity;
    }
}
