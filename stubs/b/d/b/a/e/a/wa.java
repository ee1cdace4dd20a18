// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the adapter registry.
package b.d.b.a.e.a;

import android.content.Context;

public class wa {

    public static wa b_4;

    public void b(Context context, String appId) {
    }
}
