// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the adapter creator.
package b.d.b.a.e.a;

public class fb {
}
