/*
 * Starts the live score screen through the interstitial gate and passes the feed's score link as
 * the lowercase "link" extra.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.view.View;

import app.live.cricket.score.shared.util.ChannelLinks;

import com.elveria.livematch.livecricket.sports.livescore.LIVE_Cricket_SCORE;
import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.MyApplication;

/**
 * Opens the live score page with the feed's score link, through the interstitial gate.
 */
public class ScoreClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ScoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LIVE_Cricket_SCORE.class);
        // The link is read at tap time, so a feed applied after this listener was built is still
        // used; before any feed it is the empty default.
        intent.putExtra("link", ChannelLinks.scoreLink);
        MyApplication.showInterstitialAndStart(intent, activity);
    }
}
