/*
 * Pairs the banner and interstitial unit ids of one ad network, as read from the ad settings; both
 * fields stay mutable after construction.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

/**
 * One ad network's units, "B" and "I" of its part of the ad settings.
 */
public class AdUnit {

    public String bannerId;
    public String interstitialId;

    public AdUnit(String bannerId, String interstitialId) {
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
    }
}
