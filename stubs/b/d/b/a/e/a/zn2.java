// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the settings manager that
// the init block runs through. It reaches no ad service: its version does not end in "0" and the
// init flag is off, so the block reports initialization as unavailable and calls the listener.
package b.d.b.a.e.a;

import android.content.Context;

import b.d.b.a.a.p;
import b.d.b.a.a.x.c_2;

import java.util.ArrayList;

public class zn2 {

    static zn2 instance;

    public final Object b_4 = new Object();
    /** Initialization started, and finished. */
    public boolean d, e;
    public final ArrayList<c_2> a_5 = new ArrayList<>();
    public pm2 c;
    public p g = new p();
    public ao2 h;

    public static zn2 e() {
        if (instance == null) {
            instance = new zn2();
        }
        return instance;
    }

    /** Connects to the service. */
    public void d(Context context) {
        if (c == null) {
            c = new pm2();
        }
    }

    /** The service's version. */
    public String b() {
        return "stand-in";
    }

    /** Reports the finished initialization. */
    public void a() {
    }

    /** The service's status listener. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
