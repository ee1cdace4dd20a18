// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: where the flags are read.
package b.d.b.a.e.a;

public class ml2 {

    public static final ml2 j = new ml2();

    public final Flags f = new Flags();

    public static class Flags {
        public Boolean a(a0 flag) {
            return flag.value;
        }
    }
}
