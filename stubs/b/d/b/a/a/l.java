// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the interstitial. It never
// has an ad loaded.
package b.d.b.a.a;

import android.content.Context;

public class l {

    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Loads an ad: none comes. */
    public void b(e request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }

    /** Sets the ad listener. */
    public void c(c_2 listener) {
    }
}
