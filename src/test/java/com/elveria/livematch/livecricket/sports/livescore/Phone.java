/*
 * Lets tests run the app under Robolectric against a local feed. feed starts one FeedServer per
 * test process and points ServerConfig.dataUrl at it. launch clears the app's static ad lists and
 * Glide, opens the launcher activity and pumps the main looper until the splash finishes. next and
 * open turn a started intent into a created, resumed screen.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.elveria.livematch.livecricket.sports.livescore.helpers.ServerConfig;

import feed.FeedServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the phone's part for the tests and the start: serves the sample feed from stubs/, points
 * the app at it, starts the manifest's LAUNCHER activity and opens each screen the app starts.
 */
public class Phone {

    /**
     * Static and made once, and never stopped here, so every test class in one process shares a
     * single port.
     */
    static FeedServer server;

    /** Serves the sample feed on 127.0.0.1 and points the app at it. */
    public static FeedServer feed() throws IOException {
        if (server == null) {
            server = FeedServer.sample();
        }
        ServerConfig.dataUrl = server.url("feed.json");
        return server;
    }

    /** The sample feed as the server gives it. */
    public static JSONObject sampleFeed() throws Exception {
        // Read from disk relative to the working directory, with ${host} replaced as the server
        // does, so it equals the served body; the feed() call also starts the server if none is
        // running.
        String text = new String(Files.readAllBytes(Paths.get("stubs/feed/sample/feed.json")), StandardCharsets.UTF_8);
        return new JSONObject(text.replace("${host}", feed().host));
    }

    /** Starts the LAUNCHER activity and returns the screen the splash hands over to. */
    public static Activity launch() throws Exception {
        // Clears the static state an earlier test in the same process left, so each launch loads
        // ads afresh.
        MyApplication.adTypes.clear();
        MyApplication.facebookAds.clear();
        MyApplication.adMobAds.clear();
        Glide.tearDown();
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Up to 1000 rounds of idle plus a 10 ms sleep, about 10 s or more; the sleep lets
        // background work such as the feed request post its result to the main looper. If the
        // splash never finishes, next still takes whatever it started.
        for (int i = 0; i < 1000 && !splash.isFinishing(); i++) {
            idle();
            Thread.sleep(10);
        }
        return next(splash);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that from started last, created and shown; null when it started none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An implicit intent, such as a store link, has no component and gives null.
        return intent == null || intent.getComponent() == null ? null : open(intent);
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup creates, starts and resumes the activity and makes it visible; a component that is
        // not an Activity on the classpath throws.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
