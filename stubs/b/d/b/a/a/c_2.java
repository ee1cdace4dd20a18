// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: an ad listener.
package b.d.b.a.a;

public abstract class c_2 {

    /** The ad was closed. */
    public void a() {
    }
}
