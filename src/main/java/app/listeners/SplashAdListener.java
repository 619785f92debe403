/*
 * Subclass of c_2 bound to a SplashScreenActivity: its c() override calls
 * SplashScreenActivity.continueAfterAd with that activity, and the n, B, E and z overrides take no
 * action.
 */
package app.listeners;

import c.d.b.a.a.c_2;

import com.skydev.naturephotoframe.activity.SplashScreenActivity;

public class SplashAdListener extends c_2 {

    public final SplashScreenActivity activity;

    @Override
    public void c() {
        SplashScreenActivity.continueAfterAd(activity);
    }

    @Override
    public void n(int i) {
    }

    @Override
    public void B() {
    }

    @Override
    public void E() {
    }

    @Override
    public void z() {
    }

    public SplashAdListener(SplashScreenActivity splashScreenActivity) {
        super();
        this.activity = splashScreenActivity;
    }
}
