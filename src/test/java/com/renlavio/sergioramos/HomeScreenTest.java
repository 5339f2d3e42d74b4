/*
 * Runs Robolectric tests of the home screen, driven through MainActivity's lifecycle and view
 * clicks. launch writes the banner and interstitial flags into the "ad" preferences before
 * building the activity, so the values are present when it starts. The tests cover the grid of
 * bundled wallpapers, the intent a tap sends to the pager, which banner shows for each flag, the
 * rating dialog on the fifth resume, the double-back exit and the options menu. Host supplies the
 * shared steps, such as parcelling an intent and reading an ImageView's drawable id.
 */
package com.renlavio.sergioramos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.renlavio.sergioramos.Extra.ModelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity launch(String bannerFlag, String interstitialFlag) {
        // commit writes synchronously, unlike apply, so the values are stored before the activity
        // below starts.
        app.getSharedPreferences("ad", Context.MODE_PRIVATE).edit()
                .putString("Main_Activity_banner_unit_id", bannerFlag)
                .putString("LoadInterstitial_Unit_Id", interstitialFlag).commit();
        // setup drives create, start, post-create, resume and visible, so the screen is fully
        // shown when it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The README's start command: the manifest's launcher, as Android starts it. */
    @Test
    public void launcherStartsHomeWithActionBarFirebaseAndNotificationRequest() throws Exception {
        // The launcher intent comes from the package manager, which checks that the manifest's
        // launcher entry names MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(home.getSupportActionBar().isShowing());
        assertFalse(FirebaseApp.getApps(home).isEmpty());
        // Only the first permission of the last request is compared, so that request must list
        // POST_NOTIFICATIONS first.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void gridShowsEachBundledWallpaperInThreeColumns() {
        RecyclerView grid = launch("1", "1").findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // The grid holds 106 bundled wallpapers, and position i shows sergio(i+1), e.g. position 0
        // shows sergio1 and position 105 shows sergio106.
        assertEquals(106, adapter.getItemCount());
        // One holder is rebound for every position, so the check covers binding rather than
        // RecyclerView's layout.
        RecyclerView.ViewHolder cell = adapter.createViewHolder(grid, 0);
        for (int i = 0; i < 106; i++) {
            adapter.bindViewHolder(cell, i);
            int expected = app.getResources().getIdentifier("sergio" + (i + 1), "drawable", app.getPackageName());
            assertEquals(expected, Host.shownDrawable((ImageView) cell.itemView));
        }
    }

    @Test
    public void tapOpensPagerOnTheListAtThatPosition() {
        MainActivity home = launch("1", "1");
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The holder exists only if position 4 was laid out, so this relies on the first rows
        // being visible after setup.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<ModelView> list = intent.getParcelableArrayListExtra("dataList");
        assertEquals(106, list.size());
        // The pager takes the position as a string and parses it, so it is compared as "4", not 4.
        assertEquals("4", intent.getStringExtra("currentposition"));
        // The default of true makes this fail when the extra is missing, so the home screen must
        // send false explicitly.
        assertFalse(intent.getBooleanExtra("favactivity", true));
    }

    @Test
    public void bannerFlagsChooseTheBannerAndAdmobFailureFallsBackToStartApp() {
        // "no" hides both banners, and any other value except "admob" shows only the StartApp
        // banner. With "admob" an AdView is added whose load fails here, which leaves the StartApp
        // banner shown and the AdMob container hidden.
        MainActivity home = launch("no", "1");
        assertEquals(View.GONE, home.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.startAppBanner).getVisibility());

        home = launch("other", "1");
        assertEquals(View.GONE, home.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.startAppBanner).getVisibility());

        home = launch("admob", "1");
        LinearLayout container = home.findViewById(R.id.banner_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.startAppBanner).getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void admobInterstitialFailureLoadsStartAppAndTapStillOpensPager() {
        ShadowLog.clear();
        // An "admob" interstitial fails in this environment and falls back to StartApp, whose load
        // call shows up under the StartApp log tag.
        MainActivity home = launch("no", "admob");
        assertTrue(logged("interstitial loadAd"));

        ((RecyclerView) home.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pager still opens after the fallback, so a failed AdMob load does not block the tap.
        assertEquals(ViewPagerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("StartApp").stream().anyMatch(item -> item.msg.contains(text));
    }

    private static Dialog resumeFiveTimes(ActivityController<MainActivity> home) {
        // Four pause and resume cycles follow setup's first resume. The dialog is checked as
        // absent after resumes one to four and returned after the fifth.
        for (int i = 1; i < 5; i++) {
            assertNull(ShadowDialog.getLatestDialog());
            home.pause().resume();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingPromptOnFifthResumeOnceEverFewStarsThank() {
        Dialog dialog = resumeFiveTimes(Robolectric.buildActivity(MainActivity.class).setup());
        assertTrue(dialog.isShowing());
        ((LinearLayout) dialog.findViewById(R.id.simpleRatingBar)).getChildAt(2).performClick();
        dialog.findViewById(R.id.review).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.thankyou), ShadowToast.getTextOfLatestToast());

        // A new activity resumed five more times gets no new dialog, so the prompt is remembered
        // beyond one activity instance.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 1; i < 6; i++) {
            again.pause().resume();
        }
        // assertSame fails if any newer dialog has appeared since the one already dismissed.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void fourStarsOpenTheAppsStorePage() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = resumeFiveTimes(home);
        ((LinearLayout) dialog.findViewById(R.id.simpleRatingBar)).getChildAt(3).performClick();
        dialog.findViewById(R.id.review).performClick();
        assertEquals("market://details?id=com.renlavio.sergioramos",
                shadowOf(home.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity home = launch("1", "1");
        home.onBackPressed();
        assertEquals(app.getString(R.string.ExitText), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // The fake clock moves past the 2-second window, so the next back press counts as a first
        // press again and only shows the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void optionsMenuOpensMenu() {
        MainActivity home = launch("1", "1");
        // Host.startNext asserts that the next started intent names MenuActivity and then starts
        // it, so reaching MenuActivity's setup is the check.
        shadowOf(home).clickMenuItem(R.id.action_settings);
        Host.startNext(home, MenuActivity.class);
    }
}
