// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: a banner size.
package b.d.b.a.a;

public class f {

    /** The standard banner. */
    public static final f f = new f();
}
