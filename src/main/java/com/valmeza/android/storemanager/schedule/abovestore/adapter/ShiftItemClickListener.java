/*
 * Click handler for an open-shift day row. It looks up the shift at the position captured when the
 * listener was built and passes it to the adapter's listener.
 */
package com.valmeza.android.storemanager.schedule.abovestore.adapter;

import android.view.View;

import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;

class ShiftItemClickListener implements View.OnClickListener {
    final RSMAboveStoreOpenShiftDaysAdapter adapter;
    final int position;

    ShiftItemClickListener(RSMAboveStoreOpenShiftDaysAdapter rsmAboveStoreOpenShiftDaysAdapter,
                           int itemPosition) {
        adapter = rsmAboveStoreOpenShiftDaysAdapter;
        position = itemPosition;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at construction, so it must still be a valid index into
        // adapter.shifts at click time; an index past the list's end throws.
        adapter.listener.onShiftItemClicked(adapter.shifts.get(position));
    }
}
