/*
 * Debounced ButterKnife click listener that hands the clicked view itself to the split fragment's
 * onEtRightAssignClick; repeat taps are ignored until the debounce re-enables.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightAssignClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSplitPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitPhoneFragment splitFragment;

    RightAssignClickListener(RSMShiftDetailsSplitPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsSplitPhoneFragment fragment) {
        super();
        binder = viewBinder;
        splitFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        splitFragment.onEtRightAssignClick(view);
    }
}
