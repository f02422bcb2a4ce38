/*
 * Handles a tap on a status row. It gives that row the selection background, reports the row's
 * position to the adapter's itemClickListener, and then stores that position as selectedPosition.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class RosterStatusClickListener implements View.OnClickListener {

    final RSMStatusListRecyclerAdapter adapter;
    final RSMStatusListRecyclerAdapter.RSMStatusViewHolder holder;
    /**
     * The position passed in at construction, not one read from the holder when the click happens.
     */
    final int position;

    RosterStatusClickListener(RSMStatusListRecyclerAdapter adapter,
            RSMStatusListRecyclerAdapter.RSMStatusViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the tapped row's background is set here; no other row's background is changed in
        // this method.
        holder.rosterStatusItem.setBackground(ContextCompat
                .getDrawable(adapter.context, R.drawable.availability_side_nav_selection_bg));
        adapter.itemClickListener.onStatusClick(position);
        adapter.selectedPosition = position;
    }
}
