// Stand-in for Audience Network (com.facebook.ads), an ad service: the banner view. No ad is
// ever served: loading reports a no-fill error to the listener, as the real one does then, and the
// view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Calls onError at once, inside loadAd, whereas the library reports the result later, after
     * its request.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    /** Both the load settings and their builder. */
    public static class LoadConfig {
        AbstractAdListener listener;

        public LoadConfig withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
