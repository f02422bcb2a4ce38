/*
 * Records a position as the assignment fragment's selectedIndex, then performs a click on that row
 * of assignmentDatesRV so the row's own click handling runs.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import androidx.recyclerview.widget.RecyclerView;

class AssignmentScrollToPositionRunnable implements Runnable {
    final RSMStoreFixedShiftsAssignmentFragment fragment;
    final int position;

    AssignmentScrollToPositionRunnable(RSMStoreFixedShiftsAssignmentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment.selectedIndex = this.position;
        // The holder is null when the row is not laid out yet
        RecyclerView.ViewHolder holder = this.fragment.assignmentDatesRV.findViewHolderForAdapterPosition(this.position);
        // No click is made when assignmentsByIndex is empty or the row has no view holder. In both
        // cases selectedIndex has still been set above.
        if (this.fragment.assignmentsByIndex.size() > 0 && holder != null && holder.itemView != null) {
            holder.itemView.performClick();
        }
    }
}
