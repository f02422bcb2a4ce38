package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding that passes the clicked view through to onTabCloseClick on the reporting
 * manager add/edit activity.
 */
class TabCloseClickListener extends DebouncingOnClickListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    TabCloseClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder paramRSMAddEditReportingManagerActicvity$$ViewBinder, RSMAddEditReportingManagerActicvity paramRSMAddEditReportingManagerActicvity)
    {
        super();
        this.binder = paramRSMAddEditReportingManagerActicvity$$ViewBinder;
        this.activity = paramRSMAddEditReportingManagerActicvity;
    }
    
    public void doClick(View paramView)
    {
        this.activity.onTabCloseClick(paramView);
    }
}
