/*
 * Extends the promo feed callback and builds it on MyApplication.adSource with the splash screen
 * and the "splash" tag. It adds the app's own sections after the base class has handled the promo
 * sections. Both the response path and the error path end in openHome, which starts MainActivity
 * and finishes the splash. A JSONException in any section therefore still moves the user off the
 * splash.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.util.Log;

import app.ads.loader.AdLoadCallback;
import app.live.cricket.score.shared.util.ChannelLinks;

import com.androidnetworking.error.ANError;
import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.MyApplication;
import com.elveria.livematch.livecricket.sports.livescore.SPLASHActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the feed: its promo sections (AdLoadCallback), its ad settings ("ads"), the channels'
 * links ("channel1", "channel2", "channel3") and the score link ("score"). Then, as on an error,
 * it opens the home screen and closes the splash.
 */
public class SplashResponseListener extends AdLoadCallback {

    public final SPLASHActivity activity;

    public SplashResponseListener(SPLASHActivity activity) {
        super(MyApplication.adSource, activity, "splash");
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        super.onResponse(response);
        try {
            MyApplication.adJson = response.getJSONObject("ads").toString();
            MyApplication.loadAds();
            // These steps run in order inside one try, so a missing key stops the rest. For
            // example, a feed without "channel2" refreshes channel 1, but channels 2 and 3 and the
            // score link keep their old values.
            fill(ChannelLinks.channel1Links, response.getJSONArray("channel1"));
            fill(ChannelLinks.channel2Links, response.getJSONArray("channel2"));
            fill(ChannelLinks.channel3Links, response.getJSONArray("channel3"));
            ChannelLinks.scoreLink = response.getString("score");
        } catch (JSONException e) {
            Log.e(activity.logTag, " Exception : " + e.getMessage());
        }
        openHome();
    }

    @Override
    public void onError(ANError error) {
        openHome();
    }

    static void fill(ArrayList<String> links, JSONArray array) throws JSONException {
        // Clears the list before adding, so a new feed replaces the old links; if getString throws
        // midway, the list holds only the entries read before the failure.
        links.clear();
        for (int i = 0; i < array.length(); i++) {
            links.add(array.getString(i));
        }
    }

    void openHome() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
