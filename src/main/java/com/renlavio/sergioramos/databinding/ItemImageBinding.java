/*
 * Wraps a layout whose root is itself the ImageView, so one pager page is a single view. inflate
 * passes the parent and the attach flag straight to LayoutInflater.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/item_image.xml. */
public final class ItemImageBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
        // Root and imageView are the same object, because the layout has no container around the
        // image.
        this.imageView = rootView;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemImageBinding((ImageView) inflater.inflate(R.layout.item_image, parent, attachToParent));
    }
}
