/*
 * Click handler for the punch warning review button that calls onReviewWarningClick on the
 * fragment, with the debouncing base class dropping repeat taps in the same frame.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PunchWarningReviewClickListener extends DebouncingOnClickListener {
    final RSMTimecardPunchWarningFragment$$ViewBinder binder;
    final RSMTimecardPunchWarningFragment fragment;

    PunchWarningReviewClickListener(RSMTimecardPunchWarningFragment$$ViewBinder binder, RSMTimecardPunchWarningFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onReviewWarningClick();
    }
}
