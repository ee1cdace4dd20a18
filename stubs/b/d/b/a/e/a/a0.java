// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: its flags, each with its
// value here. The init flag is off: no ad service is reached.
package b.d.b.a.e.a;

import android.content.Context;

public class a0 {

    public static final a0 y2 = new a0(false);

    public final Boolean value;

    a0(Boolean value) {
        this.value = value;
    }

    /** Loads the flags. */
    public static void a(Context context) {
    }
}
