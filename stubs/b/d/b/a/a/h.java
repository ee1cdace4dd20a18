// Stand-in for Google Mobile Ads, an ad service, under the shrunk name the app calls: the banner view. It stays
// an empty view in the layout: no ad is ever served.
package b.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {

    public h(Context context) {
        super(context);
    }

    public void setAdSize(f size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: none comes. */
    public void a(e request) {
    }
}
