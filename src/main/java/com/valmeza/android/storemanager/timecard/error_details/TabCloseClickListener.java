/*
 * Debounced ButterKnife click listener that calls onCloseClick, not onCloseBtnClick, on the error
 * details tab activity. Rapid repeat taps are ignored by the base class.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabCloseClickListener extends DebouncingOnClickListener {
    final RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder binder;
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    TabCloseClickListener(RSMManagerSummaryErrorDetailsTabActivity$$ViewBinder _binder, RSMManagerSummaryErrorDetailsTabActivity _activity) {
        binder = _binder;
        activity = _activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseClick();
    }
}
