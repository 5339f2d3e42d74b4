/*
 * Shows a pager over the wallpaper list handed in by the intent, with a heart button kept in step
 * with the saved favourites. Favourites are read fresh from SharedPreferences as a Gson JSON list
 * on every page change and every tap. That preference string is the only state this screen shares
 * with the favourites grid. The icon is set once after setCurrentItem and again after each page
 * change, and a tap flips the shown wallpaper's membership and saves the whole list back.
 */
package com.renlavio.sergioramos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlavio.sergioramos.Adapter.RecyclerAdapter;
import com.renlavio.sergioramos.Extra.ModelView;
import com.renlavio.sergioramos.databinding.ActivityViewPagerBinding;
import com.renlavio.sergioramos.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the wallpapers of "dataList" one per page, from "currentposition". favbtn adds the shown
 * wallpaper to the favourites saved under "links" in the "favourite" preferences, or removes it.
 */
public class ViewPagerActivity extends AppCompatActivity {

    private ActivityViewPagerBinding binding;
    ArrayList<ModelView> wallpaperlist;
    boolean favactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Callers must supply dataList, since getCount and shown() index into it directly.
        wallpaperlist = getIntent().getParcelableArrayListExtra("dataList");
        // This is false when the extra is absent, and it decides what a removal does in
        // togglefavourite.
        favactivity = getIntent().getBooleanExtra("favactivity", false);

        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return wallpaperlist.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page is inflated unattached and added by hand, because PagerAdapter expects
                // instantiateItem itself to add the page to the container.
                ItemImageBinding page = ItemImageBinding.inflate(getLayoutInflater(), container, false);
                RecyclerAdapter.show(wallpaperlist.get(position), page.imageView);
                container.addView(page.getRoot());
                // The page view is returned as its own key object, which is what the identity
                // check in isViewFromObject relies on.
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the page lets ViewPager drop pages that go off screen; pages it keeps
                // near the current item are not rebuilt.
                container.removeView((View) object);
            }
        });
        // currentposition is a decimal string, e.g. "4" for the fifth cell, and parseInt throws on
        // null or non-numeric text. It is set after the adapter, so the index falls within the
        // adapter's count.
        binding.viewpager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("currentposition")));
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Favourites are re-read on each page change, so a change saved on another page
                // shows here.
                showfavbtn(getfavourites().contains(shown()));
            }
        });
        // The listener was added after setCurrentItem, so the starting page's icon is set here.
        showfavbtn(getfavourites().contains(shown()));
        binding.favbtn.setOnClickListener(v -> togglefavourite());
    }

    private List<ModelView> getfavourites() {
        String jsonText = getSharedPreferences("favourite", Context.MODE_PRIVATE).getString("links", "");
        // Gson returns null for an empty string, which is what an unsaved key yields, so the
        // fallback gives an empty list.
        List<ModelView> favourites = new Gson().fromJson(jsonText, new TypeToken<List<ModelView>>(){}.getType());
        return favourites == null ? new ArrayList<>() : favourites;
    }

    private ModelView shown() {
        return wallpaperlist.get(binding.viewpager.getCurrentItem());
    }

    private void showfavbtn(boolean favourite) {
        binding.favbtn.setImageResource(favourite
                ? R.drawable.ic_favorite_black_24dp : R.drawable.ic_baseline_favorite_border_24);
    }

    private void togglefavourite() {
        List<ModelView> favourites = getfavourites();
        // remove compares with ModelView.equals on name and type and drops the first match; true
        // means the wallpaper was a favourite. Example: with list [sergio3] and sergio3 shown,
        // removed is true and the list becomes [].
        boolean removed = favourites.remove(shown());
        if (!removed) {
            favourites.add(shown());
        }
        SharedPreferences.Editor editor = getSharedPreferences("favourite", Context.MODE_PRIVATE).edit();
        // The whole list is rewritten as JSON, e.g. [{"name":"sergio3","type":"offline"}]. apply
        // writes to disk later but updates the in-memory preferences at once, so the next
        // getfavourites sees the change.
        editor.putString("links", new Gson().toJson(favourites));
        editor.apply();
        Toast.makeText(this, removed ? R.string.favremove : R.string.favadd, Toast.LENGTH_SHORT).show();

        // From the favourites screen, a removed wallpaper leaves; that screen reloads in onResume.
        if (removed && favactivity) {
            finish();
        } else {
            // After an add the heart turns filled, and after a removal outside the favourites
            // screen it turns hollow.
            showfavbtn(!removed);
        }
    }
}
