/*
 * A debounced click listener for the reporting-manager add/edit activity. Each accepted click is
 * passed to selectLocation.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    LocationClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder, RSMAddEditReportingManagerActicvity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    public void doClick(View view)
    {
        // The clicked view is handed through, so the activity knows which location control was
        // tapped.
        this.activity.selectLocation(view);
    }
}
