/*
 * Runs the app's network screens against WallpaperServer, which is started on a free loopback port
 * before each test and stopped after it. Its address goes into the apiurl and mirurl system
 * properties. Tests point these at the /files/ prefix to get error answers, or stop the server to
 * get connection failures. Each test builds activities with Robolectric, follows started
 * activities with Host.startNext and waits on view states with Host.waitFor. It then checks views,
 * the wallpaper order and the "sort" and "ad" shared preferences.
 */
package com.renlavio.sergioramos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavio.sergioramos.Extra.ModelView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import wallpaperserver.WallpaperServer;

/** The jobs that read the app's API, against the stub server and its sample data (5 wallpapers). */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * Kept so a test can build /files/ addresses and restart the server on the same address after
     * stopping it.
     */
    private int port;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port; the relative data path resolves against the
        // working directory.
        server = WallpaperServer.start(0, Paths.get("stubs/server/data"));
        port = server.getAddress().getPort();
        System.setProperty("apiurl", "http://localhost:" + port + "/");
        System.setProperty("mirurl", "http://localhost:" + port + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // System properties are global to the JVM, so they are cleared to keep the next test from
        // seeing this test's port.
        System.clearProperty("apiurl");
        System.clearProperty("mirurl");
    }

    /**
     * Opens the grid the way a user does, from the main screen's Morewallpaper button. It returns
     * once the progress bar is gone, which happens after a loaded list and after a failed fetch
     * alike.
     */
    private OnlineRecyleViewActivity openOnline() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.Morewallpaper).performClick();
        OnlineRecyleViewActivity online = Host.startNext(home, OnlineRecyleViewActivity.class).get();
        Host.waitFor(() -> online.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return online;
    }

    /**
     * Reduces each wallpaper address to its file number, so ".../3.png" gives "3" and the list
     * 3,4,5,1,2 reads "34512". A name not ending in digits and ".png" is kept whole.
     */
    private static String order(List<ModelView> list) {
        StringBuilder order = new StringBuilder();
        for (ModelView wallpaper : list) {
            order.append(wallpaper.getName().replaceAll(".*/(\\d+)\\.png", "$1"));
        }
        return order.toString();
    }

    /**
     * -1 means nothing is stored under "num".
     */
    private int savedOffset() {
        return app.getSharedPreferences("sort", Context.MODE_PRIVATE).getInt("num", -1);
    }

    @Test
    public void moreWallpapersShowsServerListRotatedBySavedOffsetAndTapOpensPager() throws Exception {
        OnlineRecyleViewActivity online = openOnline();
        // With nothing stored, the list keeps the server's order, and 10 is stored afterwards.
        assertEquals("12345", order(online.newsortwallpaperlist));
        assertEquals(10, savedOffset());

        app.getSharedPreferences("sort", Context.MODE_PRIVATE).edit().putInt("num", 2).commit();
        online = openOnline();
        RecyclerView grid = online.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // A stored 2 rotates the five items left by two, from 12345 to 34512, and the stored value
        // then reads 12.
        assertEquals("34512", order(online.newsortwallpaperlist));
        assertEquals(12, savedOffset());

        // Tapping the second cell opens the pager at index 1 with the same rotated list, so both
        // position and order carry over.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPagerActivity pager = Host.startNext(online, ViewPagerActivity.class).get();
        assertEquals(1, pager.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        assertEquals("34512", order(pager.wallpaperlist));
    }

    @Test
    public void failedFetchShowsRetryAndRetryLoadsOnceServerRuns() throws Exception {
        // An error status (the stub answers 404 under /files/) keeps the saved offset.
        System.setProperty("apiurl", "http://localhost:" + port + "/files/");
        app.getSharedPreferences("sort", Context.MODE_PRIVATE).edit().putInt("num", 2).commit();
        OnlineRecyleViewActivity error = openOnline();
        assertEquals(View.VISIBLE, error.findViewById(R.id.networkcheck).getVisibility());
        assertEquals(View.VISIBLE, error.findViewById(R.id.retrybtn).getVisibility());
        assertEquals(2, savedOffset());

        System.setProperty("apiurl", "http://localhost:" + port + "/");
        // With the server stopped, the fetch fails on the connection rather than on a status, the
        // second way to reach the retry screen.
        server.stop(0);
        OnlineRecyleViewActivity online = openOnline();
        assertEquals(View.GONE, online.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.networkcheck).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.retrybtn).getVisibility());

        // Restarting on the same port keeps apiurl valid, so the fetch behind the retry button
        // reaches the server.
        server = WallpaperServer.start(port, Paths.get("stubs/server/data"));
        online.findViewById(R.id.retrybtn).performClick();
        Host.waitFor(() -> online.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, online.findViewById(R.id.networkcheck).getVisibility());
        // All five sample wallpapers arrive.
        assertEquals(5, online.newsortwallpaperlist.size());
    }

    @Test
    public void startAppIdsFromServerReachInitOnNextLaunch() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch stores the ids it fetched in the "ad" preferences; the app id must
        // match the sample data.
        Host.waitFor(() -> app.getSharedPreferences("ad", Context.MODE_PRIVATE).contains("SPAcountid"));
        assertEquals("200000001", app.getSharedPreferences("ad", Context.MODE_PRIVATE).getString("SPAppid", null));

        // Clearing the log leaves only lines from the second launch, so the matched init line
        // shows that launch passed both stored ids to StartAppSDK.init.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("StartApp").stream()
                .anyMatch(item -> item.msg.equals("init account=100000001 app=200000001")));
    }

    @Test
    public void promoDialogShowsServerAppAndOpensItsStorePage() throws Exception {
        AppActivtiy promo = Robolectric.buildActivity(AppActivtiy.class).setup().get();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, promo.findViewById(R.id.progressBar).getVisibility());
        // The title text comes from the server's promo data.
        assertEquals("More wallpapers for your phone", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The promo image arrives asynchronously from the imageurl the server answered with, so
        // the test waits for it separately.
        Host.waitFor(() -> ((ImageView) dialog.findViewById(R.id.imageurl)).getDrawable() != null);

        dialog.findViewById(R.id.okbtn).performClick();
        // Under Robolectric's default package manager, the market: link is started as is.
        assertEquals("market://details?id=com.example.morewallpapers", shadowOf(promo).getNextStartedActivity().getDataString());

        // No store app: the web store's address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=com.example.morewallpapers";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals(web, shadowOf(promo).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoFailureHidesSpinnerAndShowsNoDialog() throws Exception {
        // Under /files/ the promo request gets a 404.
        System.setProperty("mirurl", "http://localhost:" + port + "/files/");
        AppActivtiy error = Robolectric.buildActivity(AppActivtiy.class).setup().get();
        Host.waitFor(() -> error.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(ShadowDialog.getLatestDialog());

        // A refused connection must also end with the spinner hidden and no dialog.
        server.stop(0);
        AppActivtiy promo = Robolectric.buildActivity(AppActivtiy.class).setup().get();
        Host.waitFor(() -> promo.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
