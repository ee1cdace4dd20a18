// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the initialization listener.
package b.d.b.a.a.x;

public interface c_2 {
    void a(b_2 initializationStatus);
}
