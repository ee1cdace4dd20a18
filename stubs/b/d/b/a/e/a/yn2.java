// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the init callback.
package b.d.b.a.e.a;

import android.content.Context;

public class yn2 {

    public yn2(zn2 manager, Context context) {
    }
}
