/*
 * ButterKnife debouncing click listener that holds the merge fragment's view binder and forwards
 * each accepted click to onSaveBtnClick. DebouncingOnClickListener drops further clicks that
 * arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener2 extends DebouncingOnClickListener {
    final RSMShiftDetailsMergePhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsMergePhoneFragment fragment;

    SaveClickListener2(RSMShiftDetailsMergePhoneFragment$$ViewBinder binder, RSMShiftDetailsMergePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSaveBtnClick();

    }
}
