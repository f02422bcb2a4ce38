/*
 * Opens a duration picker for one row of RSMAddOpenShiftAdapter. It first highlights the row's
 * duration field, then builds the picker around that field and a DurationPickCallback, which
 * clears the highlight and stores the chosen duration.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;

class DurationClickListener implements View.OnClickListener {
    final RSMAddOpenShiftAdapter adapter;

    final RSMAddOpenShiftAdapter.RSMViewHolder holder;
    final int position;

    DurationClickListener(RSMAddOpenShiftAdapter adapter, RSMAddOpenShiftAdapter.RSMViewHolder holder, int i) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mDurationET);
        new RSMDurationPickerFragment(adapter.context, holder.mDurationET, position, new DurationPickCallback(this));
    }
}
