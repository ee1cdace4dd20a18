/*
 * Shares a Play Store link, built from the package name, as plain text through a system chooser
 * titled "Share via".
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.MainActivity;

/**
 * Shares this app's store link as text through a chooser.
 */
public class ShareAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the intent in a chooser makes the system ask for a target every time instead of
        // using a default share app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
