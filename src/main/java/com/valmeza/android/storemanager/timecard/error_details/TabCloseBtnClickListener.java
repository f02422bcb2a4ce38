/*
 * Debounced ButterKnife click listener that calls onCloseBtnClick on the error details tab
 * activity. A second tap before the main thread resets the debounce is dropped.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabCloseBtnClickListener extends DebouncingOnClickListener {
    final RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder binder;
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    TabCloseBtnClickListener(RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder _binder, RSMManagerSummaryErrorDetailsTabActivity _activity) {
        binder = _binder;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBtnClick();
    }
}
