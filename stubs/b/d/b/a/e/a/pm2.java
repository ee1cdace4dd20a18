// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the ad service's manager,
// which here takes every call and does nothing.
package b.d.b.a.e.a;

import b.d.b.a.c.b_2;

public class pm2 {

    public void E3(zn2.a_2 listener) {
    }

    public void N0(fb adapterCreator) {
    }

    public void initialize() {
    }

    public void m7(String appId, b_2<?> callback) {
    }

    public void s1(f configuration) {
    }
}
