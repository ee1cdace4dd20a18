// Stand-in for Audience Network (com.facebook.ads), an ad service: a banner size.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
