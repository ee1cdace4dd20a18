/*
 * Routes the home screen's live-match tap through MyApplication.showInterstitialAndStart with an
 * intent for LIVE_Cricket_MATCH, so the interstitial gate handles the start.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.LIVE_Cricket_MATCH;
import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.MyApplication;

/**
 * Opens the live match channels, through the interstitial gate.
 */
public class MatchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MatchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity serves both as the intent's context and as the caller that starts it.
        MyApplication.showInterstitialAndStart(new Intent(activity, LIVE_Cricket_MATCH.class), activity);
    }
}
