/*
 * Forwards a debounced click on the bound view to the move fragment's onCopyCancelBtnClick. Clicks
 * that land before the debounce re-enables are dropped, so one fast double tap cancels only once.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoveCopyCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsMovePhoneFragment$$ViewBinder viewBinder;
    final RSMShiftDetailsMovePhoneFragment fragment;

    MoveCopyCancelClickListener(RSMShiftDetailsMovePhoneFragment$$ViewBinder rsmShiftDetailsMovePhoneFragment$$ViewBinder, RSMShiftDetailsMovePhoneFragment rsmShiftDetailsMovePhoneFragment) {
        this.viewBinder = rsmShiftDetailsMovePhoneFragment$$ViewBinder;
        fragment = rsmShiftDetailsMovePhoneFragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on; the fragment handler takes no arguments.
        fragment.onCopyCancelBtnClick();
    }
}
