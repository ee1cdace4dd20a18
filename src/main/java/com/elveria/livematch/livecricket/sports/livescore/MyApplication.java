package com.elveria.livematch.livecricket.sports.livescore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import b.d.b.a.a.p;
import b.d.b.a.a.x.b_2;
import b.d.b.a.a.x.c_2;
import b.d.b.a.b.l.d_2;
import b.d.b.a.e.a.a0;
import b.d.b.a.e.a.ao2;
import b.d.b.a.e.a.bo2;
import b.d.b.a.e.a.f;
import b.d.b.a.e.a.fb;
import b.d.b.a.e.a.ml2;
import b.d.b.a.e.a.pm2;
import b.d.b.a.e.a.pn;
import b.d.b.a.e.a.wa;
import b.d.b.a.e.a.yn2;
import b.d.b.a.e.a.zn2;
import com.elveria.livematch.livecricket.sports.livescore.helpers.AdUnit;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide ad state: the parsed ad config, both interstitials, and the navigation waiting for
 * an ad to close.
 */
public class MyApplication extends Application {

    public static Context appContext;
    public static AdSource adSource;
    public static InterstitialAd interstitialAd;
    public static b.d.b.a.a.l adMobInterstitial;
    public static MyApplication instance;

    /**
     * Order is preference. Every screen reads only index 0 to pick the primary network.
     */
    public static ArrayList<String> adTypes = new ArrayList<>();

    public static ArrayList<AdUnit> facebookAds = new ArrayList<>();
    public static ArrayList<AdUnit> adMobAds = new ArrayList<>();

    public static Activity currentActivity = null;
    /**
     * Together with currentActivity, holds the screen change to run once an interstitial is done.
     */
    public static Intent pendingIntent = null;
    public static String logTag = MyApplication.class.getSimpleName();

    /**
     * JSON read by loadAds, with optional keys "P", "F" and "G".
     */
    public static String adJson = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because the ad source and loadAds depend on the context and instance.
        appContext = getApplicationContext();
        adSource = new AdSource(appContext);
        instance = this;
        // The init listener is empty, so nothing waits for initialization to finish.
        c_2 initListener = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        };
        // Mobile Ads SDK initialization
        zn2 settingManager = zn2.e();
        // Listener registration and start-up run while holding the manager's monitor, so a
        // concurrent caller cannot start it twice.
        synchronized (settingManager.b_4) {
            if (settingManager.d) {
                zn2.e().a_5.add(initListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d = true;
                zn2.e().a_5.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                if (wa.b_4 == null) {
                    wa.b_4 = new wa();
                }
                wa.b_4.b(this, null);
                settingManager.d(this);
                settingManager.c.E3(settingManager.new a_2(null));
                settingManager.c.N0(new fb());
                settingManager.c.initialize();
                    pm2 adsManager = settingManager.c;
                    yn2 initCallback = new yn2(settingManager, this);
                    adsManager.m7(null, new b.d.b.a.c.b_2<>(initCallback));
                if (settingManager.g.a != -1 || settingManager.g.b != -1) {
                    p requestConfiguration = settingManager.g;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        settingManager.c.s1(new f(requestConfiguration));
                    } catch (RemoteException e) {
                        // A request configuration that cannot be set is logged, and initialization
                        // carries on.
                        d_2.V1("Unable to set request configuration parcel.", e);
                    }
                }
                a0.a(this);
                if (!ml2.j.f.a(a0.y2).booleanValue() && !settingManager.b().endsWith("0")) {
                    d_2.q2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    settingManager.h = new ao2(settingManager);
                    pn.b_4.post(new bo2(settingManager, initListener));
                }
                } catch (RemoteException e) {
                    // Any other remote failure skips the rest of this block, but Audience Network
                    // still initializes below.
                    d_2.Z1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        AudienceNetworkAds.initialize(this);

    }

    /**
     * Appends to the shared lists, so a repeat call adds duplicates while index 0 keeps the first
     * value loaded.
     */
    public static void loadAds() {
        try {
            JSONObject ad_json = new JSONObject(adJson);
            Log.e(logTag, " ad_json : " + ad_json);
            if (ad_json.has("P")) {
                // Comma-separated with no trimming: "F,G" gives ["F","G"], but "F, G" gives ["F","
                // G"], and " G" picks neither network.
                String[] adTypes1 = ad_json.getString("P").split(",");
                for (int i = 0; i < adTypes1.length; i++) {
                    adTypes.add(adTypes1[i]);
                }
            }

            if (ad_json.has("F")) {
                try {
                    // A missing "B" or "I" skips the rest of this section, but not the "G" section.
                    JSONObject fbAd = ad_json.getJSONObject("F");
                    facebookAds.add(new AdUnit(fbAd.getString("B"), fbAd.getString("I")));
                    // Uses the first stored unit even if later calls append more.
                    interstitialAd = new InterstitialAd(instance, facebookAds.get(0).interstitialId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            // Starts the navigation only when one is pending, after starting the next
                            // ad load.
                            if (pendingIntent != null) {
                                interstitialAd.loadAd();
                                currentActivity.startActivity(pendingIntent);
                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    };
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } catch (JSONException e) {
                    Log.e(logTag, " Exception : " + e.getMessage());
                }
            }

            if (ad_json.has("G")) {
                JSONObject adMob = ad_json.getJSONObject("G");
                adMobAds.add(new AdUnit(adMob.getString("B"), adMob.getString("I")));
                // Needs instance, so onCreate must have run first.
                adMobInterstitial = new b.d.b.a.a.l(instance);
                adMobInterstitial.d(adMobAds.get(0).interstitialId);
                adMobInterstitial.b(new b.d.b.a.a.e.a_2().a());
            }
        } catch (JSONException e) {
            Log.e(logTag, " Exception : " + e.getMessage());
        }
    }

    /**
     * Records the target, then tries an interstitial from the preferred network, then from the
     * other one. If neither applies, it starts the intent at once.
     */
    public static void showInterstitialAndStart(final Intent intent, final Activity activity) {
        pendingIntent = intent;
        currentActivity = activity;
        if (adTypes != null && adTypes.size() > 0) {
            if (MyApplication.adTypes.get(0).equals("F")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (adMobInterstitial != null && adMobInterstitial.a()) {
                    adMobInterstitial.f();
                    // Its callback requests the next ad and then starts the pending intent.
                    adMobInterstitial.c(new b.d.b.a.a.c_2() {
                        @Override
                        public void a() {
                            adMobInterstitial.b(new b.d.b.a.a.e.a_2().a());
                            currentActivity.startActivity(pendingIntent);
                        }
                    });
                } else {
                    currentActivity.startActivity(pendingIntent);
                }
            } else if (MyApplication.adTypes.get(0).equals("G")) {
                if (adMobInterstitial != null && adMobInterstitial.a()) {
                    adMobInterstitial.f();
                    adMobInterstitial.c(new b.d.b.a.a.c_2() {
                        @Override
                        public void a() {
                            adMobInterstitial.b(new b.d.b.a.a.e.a_2().a());
                            currentActivity.startActivity(pendingIntent);
                        }
                    });
                } else {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        currentActivity.startActivity(pendingIntent);
                    }
                }
            } else {
                currentActivity.startActivity(pendingIntent);
            }
        } else {
            // With no ad types, navigation is never held back for an ad.
            currentActivity.startActivity(pendingIntent);
        }
    }
}
