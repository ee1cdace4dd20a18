// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the main thread's handler.
package b.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class pn {

    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
