/*
 * ButterKnife debouncing click listener that calls onCloseBtnClick on the summary tab activity.
 * The debouncing drops a second click that arrives before the main thread re-enables clicks.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SummaryCloseBtnClickListener extends DebouncingOnClickListener {
    final RSMManagerSummaryTabActivity$$ViewBinder binder;
    final RSMManagerSummaryTabActivity activity;

    SummaryCloseBtnClickListener(RSMManagerSummaryTabActivity$$ViewBinder _binder, RSMManagerSummaryTabActivity _activity) {
        binder = _binder;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBtnClick();
    }
}
