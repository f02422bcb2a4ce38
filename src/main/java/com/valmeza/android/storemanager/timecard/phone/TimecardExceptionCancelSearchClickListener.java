/*
 * Debounced ButterKnife click listener that forwards a cancel-search tap to the fragment's
 * onCancelSearchClick, passing the tapped view along.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops clicks that arrive before the previous click's posted re-enable
 * has run, and calls doClick only for the first.
 */
class TimecardExceptionCancelSearchClickListener extends DebouncingOnClickListener {
    final RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder binder;
    final RSMTimecardExceptionMgmtPhoneFragment target;

    TimecardExceptionCancelSearchClickListener(RSMTimecardExceptionMgmtPhoneFragment$$ViewBinder binder, RSMTimecardExceptionMgmtPhoneFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onCancelSearchClick(view);
    }
}
