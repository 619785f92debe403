/*
 * Checks that the splash screen opens the home screen and finishes once its delayed ad check has
 * run.
 */
package com.skydev.naturephotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void opensTheHomeScreenAfterTheAd() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Three seconds passes the 2000 ms delay. The stub ad loads at once and reports itself
        // closed on show, so SplashAdListener must lead to FirstActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
