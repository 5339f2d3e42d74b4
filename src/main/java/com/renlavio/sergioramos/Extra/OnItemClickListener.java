package com.renlavio.sergioramos.Extra;

/** A tap on a grid cell, by its position in the adapter's list. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
