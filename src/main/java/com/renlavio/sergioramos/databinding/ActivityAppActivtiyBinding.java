/*
 * Inflates the promo screen's layout with no parent and looks up its progress bar once, so callers
 * reach that view through a field instead of repeated findViewById calls.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/activity_app_activtiy.xml. */
public final class ActivityAppActivtiyBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ActivityAppActivtiyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; setContentView
        // supplies them.
        return new ActivityAppActivtiyBinding((FrameLayout) inflater.inflate(R.layout.activity_app_activtiy, null, false));
    }
}
