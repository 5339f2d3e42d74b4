/*
 * Wraps the grid cell's layout, whose root is a lone ImageView, so RecyclerAdapter's holder uses
 * it both as the item view and as the image target.
 */
package com.renlavio.sergioramos.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.renlavio.sergioramos.R;

/** View binding for res/layout/row_item.xml. */
public final class RowItemBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private RowItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
        this.imageView = rootView;
    }

    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // RecyclerAdapter passes attachToParent as false, because RecyclerView adds item views
        // itself.
        return new RowItemBinding((ImageView) inflater.inflate(R.layout.row_item, parent, attachToParent));
    }
}
