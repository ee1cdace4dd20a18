/*
 * Launches the app through Phone, then prints the ad network order, the channel and score links
 * held in ChannelLinks, and the stored promo apps. It asserts nothing, so it fails only when an
 * exception is thrown.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.live.cricket.score.shared.util.ChannelLinks;
import app.ads.model.AdItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app as a phone does, on the sample feed served from stubs/, and prints the
 * screen reached and what it shows. Run by the README's start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStart {

    @Test
    public void start() throws Exception {
        System.out.println("Feed: " + Phone.feed().url("feed.json"));
        Activity screen = Phone.launch();
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        StringBuilder labels = new StringBuilder();
        // Starts from the decor view, so the whole window is searched and not only the content
        // view.
        collect(screen.getWindow().getDecorView(), labels);
        System.out.println("It shows:" + labels);
        System.out.println("Ad networks in order: " + MyApplication.adTypes);
        System.out.println("Channel 1 links: " + ChannelLinks.channel1Links);
        System.out.println("Channel 2 links: " + ChannelLinks.channel2Links);
        System.out.println("Channel 3 links: " + ChannelLinks.channel3Links);
        System.out.println("Score link: " + ChannelLinks.scoreLink);
        for (AdItem app : MyApplication.adSource.getExitRecords(screen)) {
            System.out.println("Promo app: " + app.name + " (" + app.appLink + ")");
        }
    }

    /**
     * Walks depth-first in child order, so texts come out in layout order. A shown TextView,
     * including a Button, is a leaf, and hidden ones add nothing because isShown also checks every
     * ancestor.
     */
    static void collect(View view, StringBuilder labels) {
        if (view instanceof TextView && view.isShown()) {
            labels.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
