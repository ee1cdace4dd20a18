// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the request configuration;
// -1 leaves a setting unset.
package b.d.b.a.a;

public class p {
    public int a = -1;
    public int b = -1;
}
