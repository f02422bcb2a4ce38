/*
 * Debounced ButterKnife click listener that calls onReviewTimecardBtnClick on the error details
 * tab activity. A repeat tap arriving before the debounce resets does nothing.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabReviewTimecardClickListener extends DebouncingOnClickListener {
    final RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder binder;
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    TabReviewTimecardClickListener(RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder _binder, RSMManagerSummaryErrorDetailsTabActivity _activity) {
        binder = _binder;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onReviewTimecardBtnClick();
    }
}
