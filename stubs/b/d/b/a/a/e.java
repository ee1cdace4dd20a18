// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: an ad request.
package b.d.b.a.a;

public class e {

    /** The request's builder. */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
