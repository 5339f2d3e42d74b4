/*
 * Inflates the pager screen's layout and caches the heart button and the ViewPager, which
 * ViewPagerActivity uses to page through wallpapers and toggle favourites.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/activity_view_pager.xml. */
public final class ActivityViewPagerBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView favbtn;

    @NonNull
    public final ViewPager viewpager;

    private ActivityViewPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // favbtn is an ImageView, not a Button, so its filled or hollow state is shown by swapping
        // its image resource.
        this.favbtn = rootView.findViewById(R.id.favbtn);
        this.viewpager = rootView.findViewById(R.id.viewpager);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityViewPagerBinding((FrameLayout) inflater.inflate(R.layout.activity_view_pager, null, false));
    }
}
