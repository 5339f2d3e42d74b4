/*
 * Inflates the home screen's layout and caches four views: the more-wallpapers button, the
 * container the AdMob banner is added into, the wallpaper grid and the StartApp banner. The
 * activity chooses which banner shows by setting visibility on these fields.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.renlavio.sergioramos.R;
import com.startapp.sdk.ads.banner.Banner;

/** View binding for res/layout/activity_main.xml. */
public final class ActivityMainBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button Morewallpaper;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Banner startAppBanner;

    private ActivityMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.Morewallpaper = rootView.findViewById(R.id.Morewallpaper);
        // The layout id banner_container maps to the camel-case field bannerContainer, and the
        // tests find the same view by R.id.banner_container.
        this.bannerContainer = rootView.findViewById(R.id.banner_container);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.startAppBanner = rootView.findViewById(R.id.startAppBanner);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
