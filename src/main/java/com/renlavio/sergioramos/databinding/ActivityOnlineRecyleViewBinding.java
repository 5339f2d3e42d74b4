/*
 * Inflates the online wallpaper screen's layout and caches six views: the grid, its progress bar,
 * a network message with a retry button, and two banner slots, AdMob's container and the StartApp
 * banner. The screen that uses it toggles these views through fields instead of looking them up on
 * each change of state.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.renlavio.sergioramos.R;
import com.startapp.sdk.ads.banner.Banner;

/** View binding for res/layout/activity_online_recyle_view.xml. */
public final class ActivityOnlineRecyleViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final TextView networkcheck;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button retrybtn;

    @NonNull
    public final Banner startAppBanner;

    private ActivityOnlineRecyleViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // These ids match the home layout's, so a lookup by R.id.banner_container or
        // R.id.startAppBanner finds the banner slot on either screen.
        this.bannerContainer = rootView.findViewById(R.id.banner_container);
        this.networkcheck = rootView.findViewById(R.id.networkcheck);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.retrybtn = rootView.findViewById(R.id.retrybtn);
        this.startAppBanner = rootView.findViewById(R.id.startAppBanner);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineRecyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityOnlineRecyleViewBinding((LinearLayout) inflater.inflate(R.layout.activity_online_recyle_view, null, false));
    }
}
