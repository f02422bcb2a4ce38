/*
 * Forwards clicks on the bound save view to the special pay details activity's onSaveBtnClick,
 * with the debouncing base class ignoring further clicks until it re-enables on the main thread.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPaySaveClickListener2 extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsActivity$$ViewBinder binder;
    final RSMSpecialPayDetailsActivity activity;

    SpecialPaySaveClickListener2(RSMSpecialPayDetailsActivity$$ViewBinder binder, RSMSpecialPayDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSaveBtnClick();
    }
}
