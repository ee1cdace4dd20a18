/*
 * Builds a Play Store details link from the running package name and opens it with a view intent.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.MainActivity;

/**
 * Opens this app's store page, as the other screens' rate buttons do.
 */
public class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If no app can handle the link, or the start fails in any other way, the exception is
        // printed instead of crashing the home screen.
        try {
            final String appPackageName = activity.getPackageName();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
