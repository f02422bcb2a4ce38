/*
 * A debounced click listener for the reporting-manager add/edit activity. Each accepted click is
 * forwarded to selectCategory.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListener extends DebouncingOnClickListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    CategoryClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder, RSMAddEditReportingManagerActicvity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
    
    public void doClick(View view)
    {
        // The clicked view is handed through, so the activity can tell which category control
        // raised the click.
        this.activity.selectCategory(view);
    }
}
