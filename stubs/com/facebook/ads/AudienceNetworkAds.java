// Stand-in for Audience Network (com.facebook.ads), an ad service: its start-up, which
// reaches no service.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
