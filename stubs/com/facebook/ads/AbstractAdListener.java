// Stand-in for Audience Network (com.facebook.ads), an ad service: a banner's listener.
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }
}
