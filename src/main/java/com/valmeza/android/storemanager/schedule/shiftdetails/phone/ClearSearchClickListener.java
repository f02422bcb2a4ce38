/*
 * Debounced click listener for the swap fragment's clear-search button. Each click that gets
 * through calls onBtnClearSearchClicked on the fragment given at construction.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsSwapPhoneFragment$$ViewBinder binder;
    final RSMShiftDetailsSwapPhoneFragment fragment;

    ClearSearchClickListener(RSMShiftDetailsSwapPhoneFragment$$ViewBinder viewBinder,
                             RSMShiftDetailsSwapPhoneFragment activity) {
        binder = viewBinder;
        fragment = activity;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnClearSearchClicked();
    }
}
