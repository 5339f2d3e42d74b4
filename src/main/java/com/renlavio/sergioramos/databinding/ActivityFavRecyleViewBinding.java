/*
 * Inflates the favourites screen's layout and caches its empty-list label and its grid, so the
 * activity reads both views through fields. The root goes to setContentView through getRoot.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/activity_fav_recyle_view.xml. */
public final class ActivityFavRecyleViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView emptylist;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityFavRecyleViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.emptylist = rootView.findViewById(R.id.emptylist);
        // Both lookups search the inflated root, so each id must exist in this layout for its
        // field to be set.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavRecyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityFavRecyleViewBinding((FrameLayout) inflater.inflate(R.layout.activity_fav_recyle_view, null, false));
    }
}
