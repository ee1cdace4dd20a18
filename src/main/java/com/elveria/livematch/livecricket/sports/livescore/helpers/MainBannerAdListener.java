/*
 * Listens to the home screen's Audience Network banner. On its error it builds an AdMob banner
 * with the first AdMob unit's banner id and stores it on the activity. It then adds the banner to
 * the layout given at construction and loads it with the request given there.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.MyApplication;

/**
 * The home screen's Audience Network banner listener: when that banner fails, the AdMob banner is
 * added to the same layout.
 */
public class MainBannerAdListener extends AbstractAdListener {

    public final MainActivity activity;
    public final View adsLayout;
    public final AdRequest adRequest;

    public MainBannerAdListener(MainActivity activity, View adsLayout, AdRequest adRequest) {
        this.activity = activity;
        this.adsLayout = adsLayout;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        activity.bannerAdView = new com.google.android.gms.ads.AdView(activity);
        activity.bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        // Takes entry 0, so adMobAds must hold at least one unit by the time the error arrives, or
        // get throws.
        activity.bannerAdView.setAdUnitId(MyApplication.adMobAds.get(0).bannerId);
        ((LinearLayout) adsLayout).addView(activity.bannerAdView);
        activity.bannerAdView.loadAd(adRequest);
    }
}
