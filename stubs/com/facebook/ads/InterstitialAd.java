// Stand-in for Audience Network (com.facebook.ads), an ad service: the interstitial. It never
// has an ad loaded, so it never shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd() {
    }

    /**
     * Never calls the listener, whereas the library calls onAdLoaded or onError once loading ends.
     */
    public void loadAd(LoadConfig config) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    /** Both the load settings and their builder. */
    public static class LoadConfig {
        InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
