/*
 * Interface for listeners told about a RecyclerView item long-press, with its view holder,
 * position and view.
 */
package com.pririvio.jianpro.ui.homepage.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
