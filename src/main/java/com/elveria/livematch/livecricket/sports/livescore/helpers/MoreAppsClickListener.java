/*
 * Sends the home screen's more-apps tap through MyApplication.showInterstitialAndStart with an
 * intent for MoreApp_Activity, leaving it to that method to decide when the grid starts.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.MoreApp_Activity;
import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.MyApplication;

/**
 * Opens the more apps grid, through the interstitial gate.
 */
public class MoreAppsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyApplication.showInterstitialAndStart(new Intent(activity, MoreApp_Activity.class), activity);
    }
}
