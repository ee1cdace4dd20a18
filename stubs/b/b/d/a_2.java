// Stand-in for the networking client's error (not served), under its shrunk name: what failed.
package b.b.d;

public class a_2 extends Exception {

    public a_2(Throwable cause) {
        super(cause);
    }
}
