/*
 * Binds a list of ModelView wallpapers to a RecyclerView grid. Each cell is a row_item ImageView
 * filled by the static show method, and a tap passes the cell's current adapter position to the
 * supplied OnItemClickListener. The pager screen calls show too, so the grid and the pager choose
 * between a bundled drawable and a network load in the same way.
 */
package com.renlavio.sergioramos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavio.sergioramos.Extra.ModelView;
import com.renlavio.sergioramos.Extra.OnItemClickListener;
import com.renlavio.sergioramos.R;
import com.renlavio.sergioramos.databinding.RowItemBinding;

import java.util.List;

/** The wallpaper grids: a cell per wallpaper; a tap reports the cell's position. */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    /**
     * The list is kept by reference, and getItemCount and binding read it live, so a caller that
     * changes it must notify the adapter.
     */
    private final List<ModelView> wallpaperlist;
    private final OnItemClickListener onItemClickListener;

    public RecyclerAdapter(List<ModelView> wallpaperlist, OnItemClickListener onItemClickListener) {
        this.wallpaperlist = wallpaperlist;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        show(wallpaperlist.get(position), holder.binding.imageView);
        // The position is read when the tap happens, not when the cell was bound, so a recycled or
        // moved cell reports where it sits now. That can be RecyclerView.NO_POSITION (-1) while
        // the cell is being removed.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return wallpaperlist.size();
    }

    /** An "offline" wallpaper is the bundled drawable of that name; an "online" one is loaded from its address. */
    public static void show(ModelView wallpaper, ImageView imageView) {
        Context context = imageView.getContext();
        if ("offline".equals(wallpaper.getType())) {
            // The drawable is looked up by name at run time, so a name with no matching drawable
            // yields id 0.
            imageView.setImageResource(context.getResources().getIdentifier(wallpaper.getName(), "drawable", context.getPackageName()));
        } else {
            // Glide ties the request to the view and shows the loading drawable until the image
            // arrives; a later load into the same recycled view replaces the pending one.
            Glide.with(imageView).load(wallpaper.getName()).placeholder(R.drawable.loading).into(imageView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowItemBinding binding;

        ViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
