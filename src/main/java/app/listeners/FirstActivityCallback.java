package app.listeners;

import c.b.b.q;

import com.skydev.naturephotoframe.activity.FirstActivity;

/**
 * Holds the activity it was created for and adds no behaviour of its own.
 */
public class FirstActivityCallback implements q.a_2 {
    public final FirstActivity activity;

    public FirstActivityCallback(final FirstActivity activity) {
        this.activity = activity;
    }
}
