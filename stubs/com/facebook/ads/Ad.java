// Stand-in for Audience Network (com.facebook.ads), an ad service: an ad.
package com.facebook.ads;

public interface Ad {
}
