/*
 * A debounced click listener for the reporting-manager add/edit activity. Each accepted click is
 * forwarded to onTabCloseClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabCloseClickListener extends DebouncingOnClickListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    TabCloseClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder, RSMAddEditReportingManagerActicvity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    public void doClick(View view)
    {
        // The clicked view is handed through, so the activity can tell which tab's close control
        // was tapped.
        this.activity.onTabCloseClick(view);
    }
}
