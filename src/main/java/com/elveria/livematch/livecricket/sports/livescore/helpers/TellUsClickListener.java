/*
 * Opens an e-mail composer through a mailto: send-to intent that has the app name as subject and
 * no recipient.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.MainActivity;
import com.elveria.livematch.livecricket.sports.livescore.R;

/**
 * Opens a feedback e-mail with the app's name as subject.
 */
public class TellUsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public TellUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no mail app the start throws; the exception is printed and the tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
