// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the status reported when
// initialization is unavailable.
package b.d.b.a.e.a;

import b.d.b.a.a.x.b_2;

public class ao2 extends b_2 {

    public ao2(zn2 manager) {
    }
}
