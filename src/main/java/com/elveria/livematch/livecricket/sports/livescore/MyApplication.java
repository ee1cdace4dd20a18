/*
 * Holds the app's ad state in static fields and starts both ad SDKs when the process starts.
 * loadAds parses the JSON text in adJson: "P" fills adTypes with the network order, and "F" and
 * "G" each add a banner and interstitial id pair and start that network's interstitial loading.
 * showInterstitialAndStart records an Intent and an Activity, shows a loaded interstitial from the
 * preferred network or else the other one, and starts the Intent when the ad closes, or at once if
 * none is ready. adJson has to hold the configuration before loadAds is called, and an activity
 * created before loadAds runs finds adTypes empty and shows no banner.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elveria.livematch.livecricket.sports.livescore.helpers.AdUnit;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.viapps.applibrery.Activity.AdSource;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {

    public static Context appContext;
    public static AdSource adSource;
    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Set in onCreate. loadAds passes it as the Context for both interstitials, so loadAds depends
     * on onCreate having run.
     */
    public static MyApplication instance;

    /**
     * Network order, with index 0 as the preferred network wherever it is read. Each loadAds call
     * appends, so a repeated call adds duplicates while get(0) still returns the first entry.
     */
    public static ArrayList<String> adTypes = new ArrayList<>();

    /**
     * One AdUnit is added per loadAds call that finds the section, and callers only read index 0.
     */
    public static ArrayList<AdUnit> facebookAds = new ArrayList<>();
    public static ArrayList<AdUnit> adMobAds = new ArrayList<>();

    /**
     * Set on every showInterstitialAndStart call and read later by the ad-closed callbacks, so a
     * newer call replaces the target of an ad still on screen.
     */
    public static Activity currentActivity = null;
    public static Intent pendingIntent = null;
    public static String logTag = MyApplication.class.getSimpleName();

    public static String adJson = "";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        adSource = new AdSource(appContext);
        instance = this;
        // Completion is ignored, and nothing waits for initialization before ads are requested.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // Mobile Ads SDK initialization
        MobileAds.initialize(this, initListener);
        AudienceNetworkAds.initialize(this);

    }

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
                    interstitialAd = new InterstitialAd(instance, facebookAds.get(0).interstitialId);
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            // Runs only when a target has been recorded: it first queues the next
                            // ad, then starts the saved Intent from the saved Activity.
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
                    // Loading starts right away, so an ad may be ready by the first
                    // showInterstitialAndStart call.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } catch (JSONException e) {
                    Log.e(logTag, " Exception : " + e.getMessage());
                }
            }

            // Unlike "F", a missing "B" or "I" here falls to the outer catch. Because "G" is
            // handled last, no other section is skipped.
            if (ad_json.has("G")) {
                JSONObject adMob = ad_json.getJSONObject("G");
                adMobAds.add(new AdUnit(adMob.getString("B"), adMob.getString("I")));
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(instance);
                adMobInterstitial.setAdUnitId(adMobAds.get(0).interstitialId);
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        } catch (JSONException e) {
            Log.e(logTag, " Exception : " + e.getMessage());
        }
    }

    /**
     * For example, with adTypes ["G","F"], a loaded AdMob ad is shown. If only the Audience
     * Network ad is loaded, that one is shown instead. If neither is loaded, the Intent starts
     * immediately.
     */
    public static void showInterstitialAndStart(final Intent intent, final Activity activity) {
        pendingIntent = intent;
        currentActivity = activity;
        if (adTypes != null && adTypes.size() > 0) {
            if (MyApplication.adTypes.get(0).equals("F")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    // The close listener is set after show and replaced on each call. On close it
                    // requests the next ad, then starts the saved Intent.
                    adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            adMobInterstitial.loadAd(new AdRequest.Builder().build());
                            currentActivity.startActivity(pendingIntent);
                        }
                    });
                } else {
                    currentActivity.startActivity(pendingIntent);
                }
            } else if (MyApplication.adTypes.get(0).equals("G")) {
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            adMobInterstitial.loadAd(new AdRequest.Builder().build());
                            currentActivity.startActivity(pendingIntent);
                        }
                    });
                } else {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        // An Audience Network ad shown here relies on the listener set in loadAds,
                        // which starts pendingIntent when the ad is dismissed.
                        interstitialAd.show();
                    } else {
                        currentActivity.startActivity(pendingIntent);
                    }
                }
            } else {
                // A first entry other than "F" or "G" skips ads, and the Intent starts
                // immediately.
                currentActivity.startActivity(pendingIntent);
            }
        } else {
            currentActivity.startActivity(pendingIntent);
        }
    }
}
