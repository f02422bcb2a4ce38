/*
 * Calls onCloseBtnClick on the special pay details activity when the bound close view is tapped;
 * the ButterKnife debouncing base drops taps that arrive before it re-enables.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayCloseClickListener extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsActivity$$ViewBinder binder;
    final RSMSpecialPayDetailsActivity activity;

    SpecialPayCloseClickListener(RSMSpecialPayDetailsActivity$$ViewBinder binder, RSMSpecialPayDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBtnClick();
    }
}
