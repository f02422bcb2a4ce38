/*
 * Debounced click listener for the swap fragment's nearby-store reassign button. Each click that
 * gets through calls onNearByStoreReassignBtnClicked on the fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearByStoreReassignClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSwapPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSwapPhoneFragment fragment;

    NearByStoreReassignClickListener(RSMShiftDetailsSwapPhoneFragment$$ViewBinder viewBinder,
                                     RSMShiftDetailsSwapPhoneFragment activity) {
        binder = viewBinder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.onNearByStoreReassignBtnClicked();
    }
}
