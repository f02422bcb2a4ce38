/*
 * Handles a tap on a staff group row so that only that row looks selected. It resets the
 * background and divider of every held row, marks the tapped row, and passes the row's position to
 * the fragment. It then records that position as the adapter's selectedPosition.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;

class RosterStaffGrpClickListener implements View.OnClickListener {

    final RSMRosterStaffGrpAdapter adapter;
    final RSMRosterStaffGrpAdapter.ViewHolder holder;

    RosterStaffGrpClickListener(RSMRosterStaffGrpAdapter adapter,
            RSMRosterStaffGrpAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // holders is in creation order, not row order, so every holder is unmarked.
        for (RSMRosterStaffGrpAdapter.ViewHolder row : adapter.holders) {
            row.itemView.setBackground(null);
            row.divider.setVisibility(View.VISIBLE);
        }
        // The selection background uses the same drawable as the availability side list, loaded
        // through the adapter's context.
        holder.itemView.setBackground(
                ContextCompat.getDrawable(adapter.context,
                        R.drawable.availability_side_nav_selection_bg));
        holder.divider.setVisibility(View.INVISIBLE);
        // The position is read when the click happens. The fragment is called before
        // selectedPosition changes, so during that call the field still holds the old value.
        adapter.fragment.setSelectedStaffGroup(holder.getAdapterPosition());
        adapter.selectedPosition = holder.getAdapterPosition();
    }
}
