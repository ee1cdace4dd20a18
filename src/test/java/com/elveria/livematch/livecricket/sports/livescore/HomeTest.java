/*
 * Starts the app on the local sample feed, then drives its home screen with clicks and back
 * presses and reads what each action started from the activity's shadow. launch goes through
 * Phone, so every test begins with the ad lists and Glide cleared. click takes one started intent
 * at a time, and settle runs the frames the drawer needs to finish sliding. assertBanners reopens
 * every screen that has an ad slot and compares the slot's children. The banner test rewrites
 * MyApplication's static ad state, and the next launch clears it again.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import app.live.cricket.score.shared.util.ChannelLinks;

import com.facebook.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen, its drawer and tiles, the banners of every screen and the
 * interstitial gate.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Casts whatever the splash started to MainActivity; a null hand-over stays null and the test
     * then fails at its first use.
     */
    MainActivity launch() throws Exception {
        Phone.feed();
        return (MainActivity) Phone.launch();
    }

    /**
     * Gives the oldest started intent not yet taken, or null; taking it removes it from the
     * shadow's list, so a later click sees only newer starts.
     */
    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Needs an explicit intent: a null intent, or one with no component, throws
     * NullPointerException.
     */
    static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Steps 100 frames of 16 ms, 1.6 s of clock, and calls computeScroll after each, because
     * nothing draws under Robolectric and the drawer's slide advances only in computeScroll;
     * without it the drawer stays mid-slide and isDrawerOpen gives the wrong answer.
     */
    static void settle(MainActivity home) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.drawerLayout.computeScroll();
        }
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesItThenLeavesThroughExit() throws Exception {
        MainActivity home = launch();
        home.findViewById(R.id.img_menu).performClick();
        settle(home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.onBackPressed();
        settle(home);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        // The first back press only closes the drawer, so home must still be running.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), screenOf(shadowOf(home).getNextStartedActivity()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void tilesOpenTheMatchAndTheScoreWithTheFeedsScoreLink() throws Exception {
        MainActivity home = launch();
        assertEquals(LIVE_Cricket_MATCH.class.getName(), screenOf(click(home, R.id.relative_match)));
        Intent score = click(home, R.id.relative_score);
        assertEquals(LIVE_Cricket_SCORE.class.getName(), screenOf(score));
        assertEquals(ChannelLinks.scoreLink, score.getStringExtra("link"));
    }

    @Test
    public void drawerItemsRateShareTellUsAndMoreApps() throws Exception {
        MainActivity home = launch();
        String store = "https://play.google.com/store/apps/details?id=" + home.getPackageName();
        for (int rate : new int[]{R.id.linear_rate_app, R.id.img_rate}) {
            Intent intent = click(home, rate);
            assertEquals(Arrays.asList(Intent.ACTION_VIEW, store), Arrays.asList(intent.getAction(), intent.getDataString()));
        }
        assertEquals(MoreApp_Activity.class.getName(), screenOf(click(home, R.id.linear_more_app)));
        // The share action is a chooser, so the send intent is read from the EXTRA_INTENT it
        // wraps.
        Intent share = click(home, R.id.linear_share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = click(home, R.id.linear_tell_us);
        assertEquals(Arrays.asList(Intent.ACTION_SENDTO, "mailto:", home.getString(R.string.app_name)),
                Arrays.asList(mail.getAction(), mail.getDataString(), mail.getStringExtra(Intent.EXTRA_SUBJECT)));
    }

    /** Every screen with a banner slot, opened as the app opens it. */
    static List<Activity> screens(MainActivity home) throws Exception {
        List<Activity> screens = new ArrayList<>();
        screens.add(Phone.open(home.getIntent()));
        screens.add(Phone.open(new Intent(home, LIVE_Cricket_MATCH.class)));
        screens.add(Phone.open(new Intent(home, LIVE_Match_CHANNEL.class).putExtra("FLAG", "1").putExtra("channel_name", "1")));
        screens.add(Phone.open(new Intent(home, LIVE_Show.class).putExtra("Link", ChannelLinks.scoreLink).putExtra("title", "1")));
        screens.add(Phone.open(new Intent(home, LIVE_Cricket_SCORE.class).putExtra("link", ChannelLinks.scoreLink)));
        screens.add(Phone.open(new Intent(home, MoreApp_Activity.class)));
        return screens;
    }

    /**
     * A screen without lay_adsview makes slot null and throws. Passing no classes expects an empty
     * slot, and the screen's simple name is the failure message.
     */
    static void assertBanners(MainActivity home, Class<?>... banners) throws Exception {
        for (Activity screen : screens(home)) {
            ViewGroup slot = screen.findViewById(R.id.lay_adsview);
            List<Class<?>> shown = new ArrayList<>();
            for (int i = 0; i < slot.getChildCount(); i++) {
                shown.add(slot.getChildAt(i).getClass());
            }
            assertEquals(screen.getClass().getSimpleName(), Arrays.asList(banners), shown);
        }
    }

    @Test
    public void bannersFollowTheFirstAdTypeAndNoKnownTypeLetsNavigationThrough() throws Exception {
        MainActivity home = launch();
        assertBanners(home, AdView.class, com.google.android.gms.ads.AdView.class);
        // adTypes is emptied before loadAds so only the new config decides the types; with it,
        // each slot should hold only the AdMob banner.
        MyApplication.adTypes.clear();
        MyApplication.adJson = "{\"P\":\"G\",\"G\":{\"B\":\"admob-banner-2\",\"I\":\"admob-interstitial-2\"}}";
        MyApplication.loadAds();
        assertBanners(home, com.google.android.gms.ads.AdView.class);
        MyApplication.adTypes.clear();
        assertBanners(home);
        // With no ad type known, the match tile must still start a screen, so the interstitial
        // gate lets navigation through.
        assertNotNull(click(home, R.id.relative_match));
        // A P value with a leading space names no known type, and navigation must still pass.
        MyApplication.adJson = "{\"P\":\" G\"}";
        MyApplication.loadAds();
        assertNotNull(click(home, R.id.relative_match));
    }
}
