// Stand-in for the interstitial ad SDK: loads at once, shows nothing and reports the ad closed.
package c.d.b.a.a;

import android.content.Context;

public class InterstitialAd {
    private c_2 listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        listener.c();
    }
}
