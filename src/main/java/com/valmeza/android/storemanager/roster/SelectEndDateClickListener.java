/*
 * A debounced click listener for the reporting-manager add/edit activity. Each accepted click asks
 * the activity to start end-date selection.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEndDateClickListener extends DebouncingOnClickListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    SelectEndDateClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder, RSMAddEditReportingManagerActicvity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    /**
     * No view is passed, because selectEndDate takes no arguments.
     */
    public void doClick(View view)
    {
        this.activity.selectEndDate();
    }
}
