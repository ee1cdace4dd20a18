/*
 * Tests the promo grids and ad lists without a splash launch. storeFeed hands the sample feed JSON
 * straight to an AdLoadCallback so that adSource stores its apps. rows forces a layout pass so
 * that a RecyclerView binds its visible rows, and icon polls until Glide sets a drawable. The
 * tests then check names, the span count, which row animates, whether the first icon loaded, and
 * where clicks go.
 */
package com.elveria.livematch.livecricket.sports.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.ExitAdAdapter;
import app.ads.loader.AdLoadCallback;

import com.viapps.applibrery.Activity.AdSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The more apps and exit grids of the stored promo apps, and the ad lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    Context app = RuntimeEnvironment.getApplication();

    /** Stores the sample feed's promo apps, the second exit app with an icon the server lacks. */
    AdSource storeFeed() throws Exception {
        JSONObject feed = Phone.sampleFeed();
        // FeedServer answers this missing file with 404, so the second exit app's icon cannot
        // load.
        feed.getJSONArray("exit").getJSONObject(1).put("icon", Phone.feed().url("icons/missing.png"));
        // Calls onResponse directly on the test thread, as if the splash's feed request had
        // answered.
        new AdLoadCallback(MyApplication.adSource, app, "splash").onResponse(feed);
        return MyApplication.adSource;
    }

    /**
     * A RecyclerView binds rows only during layout, and nothing lays it out in a test, so this
     * forces a 1080 by 1920 pass; only the rows that fit are returned.
     */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Glide loads off the main thread and posts its result, so this idles and sleeps 10 ms up to
     * 500 times, about 5 s; it gives null if no drawable came.
     */
    static Drawable icon(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.getDrawable();
    }

    @Test
    public void gridsShowTheStoredAppsAndOpenTheirLinks() throws Exception {
        storeFeed();
        for (Class<? extends Activity> screenClass : Arrays.asList(MoreApp_Activity.class, Exit_Activity.class)) {
            Activity screen = Phone.open(new Intent(app, screenClass));
            RecyclerView grid = screen.findViewById(R.id.recycler_promotion_apps);
            // Both screens show the apps four to a row.
            assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            List<View> cells = rows(grid);
            // Three apps with Cricket Quiz first, the same list the exit adapter shows in the last
            // test.
            assertEquals(3, cells.size());
            assertEquals("Cricket Quiz", ((TextView) cells.get(0).findViewById(R.id.txt_app_name)).getText().toString());
            assertEquals("animated 1 shakes", 1, shadowOf(cells.get(0)).getAnimations().size());
            assertTrue(shadowOf(cells.get(1)).getAnimations().isEmpty());
            // A drawable made from sticker_error would mean the first icon fell back to the error
            // image instead of loading.
            assertNotEquals(R.drawable.sticker_error, shadowOf(icon((ImageView) cells.get(0).findViewById(R.id.img_app_icon))).getCreatedFromResId());
            // The third cell's click must open that app's store page, whose package id comes from
            // the sample feed.
            cells.get(2).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=app.sample.scorebook",
                    shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void exitRatesAndClosesTheAppAndMoreAppsRatesAndGoesBack() throws Exception {
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        Activity exit = Phone.open(new Intent(app, Exit_Activity.class));
        assertEquals(store, HomeTest.click(exit, R.id.txt_rate).getDataString());
        exit.findViewById(R.id.txt_exit).performClick();
        assertTrue(exit.isFinishing());
        Activity more = Phone.open(new Intent(app, MoreApp_Activity.class));
        assertEquals(store, HomeTest.click(more, R.id.img_rate).getDataString());
        more.findViewById(R.id.img_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void adListsShowTheRowsZoomTheAnimatedOneAndHandTapsOn() throws Exception {
        AdSource source = storeFeed();
        AdAdapter splash = new AdAdapter(app, source.getSplashRecords(app));
        ExitAdAdapter exit = new ExitAdAdapter(source.getExitRecords(app), app);
        final List<Integer> taps = new ArrayList<>();
        // Exit positions are offset by 10 so that one list tells the adapters apart: 1 is splash's
        // second row and 11 is exit's second row.
        splash.listener = (view, position) -> taps.add(position);
        exit.listener = (view, position) -> taps.add(10 + position);
        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(splash, exit);
        List<String> firstNames = Arrays.asList("Score Book", "Cricket Quiz");
        for (int i = 0; i < 2; i++) {
            RecyclerView list = new RecyclerView(app);
            list.setLayoutManager(new LinearLayoutManager(app));
            list.setAdapter(adapters.get(i));
            List<View> rows = rows(list);
            // Splash has two records and exit has three, so the lists give 2 rows and then 3.
            assertEquals(2 + i, rows.size());
            assertEquals(firstNames.get(i), ((TextView) rows.get(0).findViewById(R.id.tv_package_name)).getText().toString());
            assertNotEquals(R.drawable.sticker_error, shadowOf(icon((ImageView) rows.get(0).findViewById(R.id.app_img))).getCreatedFromResId());
            // 500 ms of main-looper time pass before the animations are read, so anything the
            // adapter posted with a shorter delay has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals("animated 1 zooms", 1, shadowOf(rows.get(0)).getAnimations().size());
            assertTrue(shadowOf(rows.get(1)).getAnimations().isEmpty());
            rows.get(1).performClick();
        }
        // Both second-row clicks reached their listeners, in list order.
        assertEquals(Arrays.asList(1, 11), taps);
    }
}
