/*
 * Debounced ButterKnife click listener that forwards a search tap, with the tapped view, to the
 * fragment's onSearchClick.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The binder is kept alongside the target; only the target is called when a click gets through the
 * debounce.
 */
class TimecardExceptionSearchClickListener extends DebouncingOnClickListener {
    final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder binder;
    final RSMTimecardExceptionMgmtPhoneFragment target;

    TimecardExceptionSearchClickListener(RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder binder, RSMTimecardExceptionMgmtPhoneFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onSearchClick(view);
    }
}
