// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: a wrapper handed to the service.
package b.d.b.a.c;

public class b_2<T> {

    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
