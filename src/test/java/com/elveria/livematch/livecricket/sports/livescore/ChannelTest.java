/*
 * Robolectric tests of the channel screens and the two web pages. They follow a tap from
 * LIVE_Cricket_MATCH through LIVE_Match_CHANNEL to LIVE_Show, checking the "FLAG" extra, the
 * titles and the loaded link. They confirm that with no network a tap shows the notice and starts
 * nothing. They also check that both web pages show a progress dialog while loading and that back
 * walks the page history before finishing.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.live.cricket.score.shared.util.ChannelLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The channels, their links, the live page and the live score page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * The tests treat the result as the intent the tap started, and null as nothing started.
     */
    static Intent click(Activity screen, int id) {
        return HomeTest.click(screen, id);
    }

    @Test
    public void channelsOpenTheirLinksOnTheLivePage() throws Exception {
        Phone.feed();
        Activity home = Phone.launch();
        Activity match = Phone.open(new Intent(home, LIVE_Cricket_MATCH.class));
        int[] channels = {R.id.relative_channel_1, R.id.relative_channel_2, R.id.relative_channel_3};
        for (int i = 0; i < 3; i++) {
            // Each channel button passes its 1-based number as a string; the second button gives
            // "2".
            assertEquals(String.valueOf(i + 1), click(match, channels[i]).getStringExtra("FLAG"));
        }
        match.findViewById(R.id.relative_channel_2).performClick();
        Activity channel = Phone.next(match);
        assertEquals("Live Match Channel - 2", ((TextView) channel.findViewById(R.id.title)).getText().toString());
        channel.findViewById(R.id.relative_link_3).performClick();
        LIVE_Show show = (LIVE_Show) Phone.next(channel);
        assertEquals("Live Match Channel Link - 3", show.txt_title.getText().toString());
        // Link 3 on the channel screen maps to index 2 of channel 2's list, so link numbers are
        // 1-based.
        assertEquals(ChannelLinks.channel2Links.get(2), shadowOf(show.webView).getLastLoadedUrl());
        assertNull("channel 2 has three links", click(channel, R.id.relative_link_4));
    }

    @Test
    public void withoutNetworkTapsShowTheNoticeAndOpenNothing() throws Exception {
        Phone.feed();
        Activity home = Phone.launch();
        // A null active network makes ChannelLinks.isAvailable return false for the rest of the
        // test.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity match = Phone.open(new Intent(home, LIVE_Cricket_MATCH.class));
        assertNull(click(match, R.id.relative_channel_1));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        Activity channel = Phone.open(new Intent(home, LIVE_Match_CHANNEL.class).putExtra("FLAG", "1"));
        // Clears earlier toasts so the next assert checks a new notice, not the one left by the
        // match screen.
        ShadowToast.reset();
        assertNull(click(channel, R.id.relative_link_1));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesShowLoadingAndBackWalksTheirHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String first = Phone.feed().url("live.html?page=1"), second = Phone.feed().url("live.html?page=2");
        // LIVE_Show reads the "Link" and "title" extras, while LIVE_Cricket_SCORE reads "link";
        // the keys differ in case.
        Intent[] pages = {new Intent(app, LIVE_Show.class).putExtra("Link", first).putExtra("title", "Live"),
                new Intent(app, LIVE_Cricket_SCORE.class).putExtra("link", first)};
        int[] views = {R.id.Show_Web_View, R.id.web_Viewer};
        for (int i = 0; i < 2; i++) {
            Activity screen = Phone.open(pages[i]);
            WebView web = screen.findViewById(views[i]);
            assertEquals(first, shadowOf(web).getLastLoadedUrl());
            WebViewClient client = shadowOf(web).getWebViewClient();
            client.onPageStarted(web, first, null);
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            client.onPageFinished(web, first);
            assertFalse(loading.isShowing());
            // With two history entries, the first back press steps back in the web view and leaves
            // the screen open; the second, with no history left, finishes the screen.
            shadowOf(web).pushEntryToHistory(first);
            shadowOf(web).pushEntryToHistory(second);
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }
}
