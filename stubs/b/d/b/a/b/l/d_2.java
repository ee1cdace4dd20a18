// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: its logging.
package b.d.b.a.b.l;

import android.util.Log;

public class d_2 {

    static final String TAG = "Ads";

    public static void V1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Z1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void q2(String message) {
        Log.i(TAG, message);
    }
}
