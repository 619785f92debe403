// Stand-in for the interstitial ad SDK's obfuscated listener base.
package c.d.b.a.a;

public abstract class c_2 {
    public void c() {
    }

    public void n(int i) {
    }

    public void B() {
    }

    public void E() {
    }

    public void z() {
    }
}
