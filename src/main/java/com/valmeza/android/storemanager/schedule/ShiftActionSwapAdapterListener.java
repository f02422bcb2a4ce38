/*
 * Forwards a swap tap from RSMShiftDetailsSwapAdapter to the fragment's swapShift. Only the tapped
 * row's RSMSchDetailsSwapShiftData is passed on, without the shift date position the adapter
 * supplies.
 */
package com.valmeza.android.storemanager.schedule;

import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsSwapAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;

class ShiftActionSwapAdapterListener implements RSMShiftDetailsSwapAdapter.RSMSwapShiftInterface {

    final RSMShiftActionFragment fragment;

    public void onSwapShiftClicked(RSMSchDetailsSwapShiftData data, int shiftDatePos) {
        this.fragment.swapShift(data);
    }

    ShiftActionSwapAdapterListener(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
