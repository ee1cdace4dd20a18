// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: hands the listener the
// manager's status on the main thread.
package b.d.b.a.e.a;

import b.d.b.a.a.x.c_2;

public class bo2 implements Runnable {

    public final zn2 manager;
    public final c_2 listener;

    public bo2(zn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
