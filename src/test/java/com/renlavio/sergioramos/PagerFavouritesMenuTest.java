/*
 * Runs Robolectric tests of the pager, the favourites grid and the menu, each reached the way a
 * user would, through clicks and the intents they send. Host.startNext hands each intent on after
 * a parcel round trip. Favourites live in the "favourite" preferences under "links". links() reads
 * them back as raw JSON so a test can check the exact saved list, and seeding that key sets up the
 * favourites screen.
 */
package com.renlavio.sergioramos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagerFavouritesMenuTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private ViewPagerActivity openFromHome(int position) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The grid scrolls first so the target cell is laid out, then the main looper is idled so
        // the layout pass runs before the holder is looked up.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Host.startNext(home, ViewPagerActivity.class).get();
    }

    private static boolean showsPage(ViewPager pager, String drawable) {
        // The drawable id is looked up by name, then every child page is scanned, because
        // ViewPager keeps neighbouring pages alive and child order need not match position.
        int id = pager.getResources().getIdentifier(drawable, "drawable", pager.getContext().getPackageName());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Host.shownDrawable((ImageView) pager.getChildAt(i)) == id) {
                return true;
            }
        }
        return false;
    }

    private String links() {
        return app.getSharedPreferences("favourite", Context.MODE_PRIVATE).getString("links", "");
    }

    @Test
    public void pagerShowsTappedWallpaperAndSwipesToNext() {
        ViewPager pager = openFromHome(5).findViewById(R.id.viewpager);
        // Tapping position 5 opens page 5, which shows sergio6, because the names count from 1.
        assertEquals(5, pager.getCurrentItem());
        assertTrue(showsPage(pager, "sergio6"));

        pager.beginFakeDrag();
        // The pager is dragged left by 70% of its width, then idled for a second so its settle
        // animation finishes on the next page.
        pager.fakeDragBy(-0.7f * pager.getWidth());
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(6, pager.getCurrentItem());
        assertTrue(showsPage(pager, "sergio7"));
    }

    @Test
    public void favbtnAddsAndRemovesTheShownWallpaper() {
        ViewPagerActivity activity = openFromHome(2);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ImageView favbtn = activity.findViewById(R.id.favbtn);
        assertEquals(R.drawable.ic_baseline_favorite_border_24, Host.shownDrawable(favbtn));

        favbtn.performClick();
        // Tapping the heart on page 2 saves exactly sergio3, stored as its name and type fields in
        // Gson's JSON form.
        assertEquals("[{\"name\":\"sergio3\",\"type\":\"offline\"}]", links());
        assertEquals(R.drawable.ic_favorite_black_24dp, Host.shownDrawable(favbtn));
        assertEquals(app.getString(R.string.favadd), ShadowToast.getTextOfLatestToast());

        // Page 3 (sergio4) is not a favourite, so the icon turns hollow on the page change. Adding
        // sergio4 and then removing sergio3 leaves only sergio4, and outside the favourites screen
        // the pager stays open.
        pager.setCurrentItem(3);
        assertEquals(R.drawable.ic_baseline_favorite_border_24, Host.shownDrawable(favbtn));
        favbtn.performClick();
        pager.setCurrentItem(2);
        favbtn.performClick();
        assertEquals("[{\"name\":\"sergio4\",\"type\":\"offline\"}]", links());
        assertEquals(R.drawable.ic_baseline_favorite_border_24, Host.shownDrawable(favbtn));
        assertEquals(app.getString(R.string.favremove), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void favouritesShowEmptyViewWhenNoneOrEmptyList() {
        // Both a missing links key and an empty JSON list must show the empty-list label.
        FavRecyleViewActivity none = Robolectric.buildActivity(FavRecyleViewActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptylist).getVisibility());

        app.getSharedPreferences("favourite", Context.MODE_PRIVATE).edit().putString("links", "[]").commit();
        FavRecyleViewActivity empty = Robolectric.buildActivity(FavRecyleViewActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptylist).getVisibility());
    }

    @Test
    public void menuFavouritesListSavedOnesAndRemovingOneClosesPager() {
        // The seed is one bundled favourite and one online favourite; the online one only has to
        // be listed, not loaded.
        app.getSharedPreferences("favourite", Context.MODE_PRIVATE).edit().putString("links",
                "[{\"name\":\"sergio9\",\"type\":\"offline\"},{\"name\":\"http://localhost/a.png\",\"type\":\"online\"}]").commit();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.Favourite).performClick();
        ActivityController<FavRecyleViewActivity> controller = Host.startNext(menu, FavRecyleViewActivity.class);
        FavRecyleViewActivity favourites = controller.get();
        RecyclerView grid = favourites.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, favourites.findViewById(R.id.emptylist).getVisibility());

        // The pager is opened at position 1 from the favourites grid, and removing that wallpaper
        // there must finish the pager.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewPagerActivity pager = Host.startNext(favourites, ViewPagerActivity.class).get();
        assertEquals(1, pager.<ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        pager.findViewById(R.id.favbtn).performClick();
        assertTrue(pager.isFinishing());

        // The favourites screen is paused and resumed, as returning from the pager would do; its
        // onResume reloads the list, which now has one entry.
        controller.pause().resume();
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void menuMoreOpensPromo() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.more).performClick();
        // startNext asserts that the intent targets AppActivtiy and starts that activity with it.
        Host.startNext(menu, AppActivtiy.class);
    }
}
