/*
 * Inflates the menu screen's layout and caches its two buttons, Favourite and more, which
 * MenuActivity wires to start the favourites grid and the promo screen.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/activity_menu.xml. */
public final class ActivityMenuBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button Favourite;

    @NonNull
    public final Button more;

    private ActivityMenuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.Favourite = rootView.findViewById(R.id.Favourite);
        this.more = rootView.findViewById(R.id.more);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, and the cast assumes its root is a
        // LinearLayout; any other root type throws at run time.
        return new ActivityMenuBinding((LinearLayout) inflater.inflate(R.layout.activity_menu, null, false));
    }
}
