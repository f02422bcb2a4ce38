/*
 * Debounced ButterKnife click listener that calls the copy fragment's onSelectEmpClick when the
 * bound view is tapped; quick repeat taps are ignored until the debounce re-enables.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEmpClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsCopyPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsCopyPhoneFragment copyFragment;

    SelectEmpClickListener(RSMShiftDetailsCopyPhoneFragment$$ViewBinder viewBinder, RSMShiftDetailsCopyPhoneFragment fragment) {
        super();
        binder = viewBinder;
        copyFragment = fragment;
    }

    @Override
    public void doClick(View view) {
        copyFragment.onSelectEmpClick();
    }
}
