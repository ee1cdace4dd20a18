/*
 * Opens the home screen's drawer from its start edge when the menu button is tapped; drawerLayout
 * must already be set on the activity by the first tap.
 */
package com.elveria.livematch.livecricket.sports.livescore.helpers;

import android.view.Gravity;
import android.view.View;

import com.elveria.livematch.livecricket.sports.livescore.MainActivity;

/**
 * Opens the home screen's drawer.
 */
public class MenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
