/*
 * Debounced click handler that passes a tap on the audit trail report's close icon to the
 * activity's onCloseIconClick.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Handles a click on the close icon.
 */
class AuditTrailCloseClickListener extends DebouncingOnClickListener {
    final RSMAuditTrailReportActivity$$ViewBinder binder;
    final RSMAuditTrailReportActivity activity;

    AuditTrailCloseClickListener(RSMAuditTrailReportActivity$$ViewBinder binder, RSMAuditTrailReportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls this from onClick, and drops taps that arrive in quick
     * succession before they get here.
     */
    @Override
    public void doClick(View view)
    {
        activity.onCloseIconClick();
    }

}
