/*
 * Handles a tap on a release row so that only that row looks selected. It clears the background of
 * every row the adapter holds and shows their dividers. Then it gives the tapped row the selection
 * background, hides its divider, and reports the row position to the fragment.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class RosterReleaseClickListener implements View.OnClickListener {

    final RSMRosterReleaseDetailsAdapter adapter;
    final RSMRosterReleaseDetailsAdapter.ViewHolder holder;

    RosterReleaseClickListener(RSMRosterReleaseDetailsAdapter adapter,
            RSMRosterReleaseDetailsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // holders is in creation order, not row order, so every holder is unmarked.
        for (RSMRosterReleaseDetailsAdapter.ViewHolder row : adapter.holders) {
            row.itemView.setBackground(null);
            row.divider.setVisibility(View.VISIBLE);
        }

        // The drawable is loaded through the fragment's context, so the fragment must be attached
        // to a context when the click happens.
        holder.itemView.setBackground(ContextCompat
                .getDrawable(adapter.fragment.getContext(), R.drawable.availability_side_nav_selection_bg));

        holder.divider.setVisibility(View.INVISIBLE);

        // The fragment is told first and selectedIndex is updated after, so any read of
        // adapter.selectedIndex during setSelectedRelease still returns the previous value.
        adapter.fragment.setSelectedRelease(holder.getAdapterPosition());
        adapter.selectedIndex = holder.getAdapterPosition();
    }
}
