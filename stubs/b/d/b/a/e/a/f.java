// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the request configuration
// parcel.
package b.d.b.a.e.a;

import b.d.b.a.a.p;

public class f {

    public final p a;

    public f(p a) {
        this.a = a;
    }
}
