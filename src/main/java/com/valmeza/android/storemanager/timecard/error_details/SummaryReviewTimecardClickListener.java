/*
 * Debounced click handler that calls onReviewTimecardBtnClick on the summary tab activity.
 * Repeated taps that land within the same main-thread cycle are ignored by ButterKnife's base
 * class.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryReviewTimecardClickListener extends DebouncingOnClickListener {
    final RSMManagerSummaryTabActivity$$ViewBinder binder;
    final RSMManagerSummaryTabActivity activity;

    SummaryReviewTimecardClickListener(RSMManagerSummaryTabActivity$$ViewBinder _binder, RSMManagerSummaryTabActivity _activity) {
        binder = _binder;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onReviewTimecardBtnClick();
    }
}
