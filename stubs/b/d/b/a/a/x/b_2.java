// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the initialization status.
package b.d.b.a.a.x;

public class b_2 {
}
