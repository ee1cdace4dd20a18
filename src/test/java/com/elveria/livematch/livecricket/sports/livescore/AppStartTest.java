/*
 * Robolectric tests of start-up, with the Phone helper serving the feed and launching the app.
 * They check that start-up sets the application instance and initialises MobileAds. A good feed
 * must fill the ad settings, channel lists, score link and promo configuration before home opens,
 * and an unreachable feed must still reach home. Reapplying a feed keeps one record per id, and a
 * broken promo entry stops the parse at its section.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ads.config.AdConfig;
import app.ads.loader.AdLoadCallback;
import app.ads.model.AdItem;
import app.live.cricket.score.shared.util.ChannelLinks;

import com.google.android.gms.ads.MobileAds;

import com.elveria.livematch.livecricket.sports.livescore.helpers.ServerConfig;
import com.viapps.applibrery.Activity.AdSource;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, the splash and the feed it applies, and their error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartRunsAdInitAndCreatesAnEmptyRecordStore() {
        assertSame(app, MyApplication.instance);
        assertNotNull(MobileAds.getInitializationStatus());
        // Before any feed the exit table can already be read and is empty, so the record store
        // comes into being with the application.
        assertTrue(MyApplication.adSource.getExitRecords(app).isEmpty());
    }

    @Test
    public void splashAppliesTheFeedAndOpensHome() throws Exception {
        Phone.feed();
        assertTrue(Phone.launch() instanceof MainActivity);
        // The ad types and each network's first unit come from the feed's "ads" object through
        // MyApplication.loadAds.
        assertEquals(Arrays.asList("F", "G"), MyApplication.adTypes);
        assertEquals("fan-banner-1", MyApplication.facebookAds.get(0).bannerId);
        assertEquals("admob-interstitial-1", MyApplication.adMobAds.get(0).interstitialId);
        assertNotNull(MyApplication.interstitialAd);
        assertNotNull(MyApplication.adMobInterstitial);
        assertEquals(Arrays.asList(4, 3, 4), Arrays.asList(ChannelLinks.channel1Links.size(),
                ChannelLinks.channel2Links.size(), ChannelLinks.channel3Links.size()));
        assertEquals(Phone.feed().url("live.html?score"), ChannelLinks.scoreLink);
    }

    @Test
    public void splashOpensHomeWhenTheFeedCannotBeHad() throws Exception {
        Phone.feed();
        // Points the feed URL at a path the served host does not have, so the request fails and
        // onError still opens home.
        ServerConfig.dataUrl = Phone.feed().url("missing.json");
        assertTrue(Phone.launch() instanceof MainActivity);
        // No ad types are loaded, because loadAds runs only on the response path.
        assertTrue(MyApplication.adTypes.isEmpty());
    }

    @Test
    public void promoFeedSavesIdsAndListsAndStoresEachRecordOnce() throws Exception {
        Phone.feed();
        Phone.launch();
        assertTrue(AdConfig.isSplashEnabled(app) && AdConfig.isExitEnabled(app) && AdConfig.isInterstitialEnabled(app));
        assertEquals("exit-promo-1", AdConfig.exitId);
        assertEquals(Arrays.asList(2, 3, 1), Arrays.asList(AdConfig.splashAds.size(), AdConfig.exitAds.size(),
                AdConfig.interstitialAds.size()));
        AdSource source = MyApplication.adSource;
        // Applies the same feed a second time; the record counts stay at 2, 3 and 1, so entries
        // whose id is already stored are not inserted again.
        new AdLoadCallback(source, app, "splash").onResponse(Phone.sampleFeed());
        assertEquals(2, source.getSplashRecords(app).size());
        assertEquals(3, source.getExitRecords(app).size());
        assertEquals(1, source.getInterstitialRecords(app).size());
        AdItem first = source.getExitRecords(app).get(0);
        assertEquals(Arrays.asList("e1", "Cricket Quiz", 1), Arrays.asList(first.id, first.name, first.animated));
    }

    @Test
    public void badEntryLeavesEarlierSectionsAppliedAndItsListAsItWas() throws Exception {
        JSONObject feed = Phone.sampleFeed();
        // The asserts below show the outcome: splash is applied with its one remaining entry,
        // while exit stops at the nameless entry and keeps its earlier list. No exit record is
        // stored, and interstitial after it is never reached.
        feed.getJSONArray("splash").remove(1);
        feed.getJSONArray("exit").getJSONObject(1).remove("name");
        AdItem previous = new AdItem();
        AdConfig.exitAds.clear();
        AdConfig.exitAds.add(previous);
        AdSource source = MyApplication.adSource;
        new AdLoadCallback(source, app, "splash").onResponse(feed);
        assertEquals(1, AdConfig.splashAds.size());
        assertEquals(1, source.getSplashRecords(app).size());
        assertEquals(Collections.singletonList(previous), AdConfig.exitAds);
        assertTrue(source.getExitRecords(app).isEmpty());
        assertTrue(source.getInterstitialRecords(app).isEmpty());
    }
}
