/*
 * Handles a check change on a group-by radio button. ButterKnife's Finder casts the button to
 * RadioButton, and the result is passed to the activity's setCheckGroupBy.
 */
package com.valmeza.android.storemanager.roster;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class GroupByCheckListener implements CompoundButton.OnCheckedChangeListener
{
    final RSMAddEditReportingManagerActicvity activity;
    
    final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
    
    final ButterKnife.Finder finder;
    
    GroupByCheckListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder, RSMAddEditReportingManagerActicvity activity, ButterKnife.Finder finder)
    {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }
    
    /**
     * castParam converts the CompoundButton argument to a RadioButton. The method names and
     * indexes are only used to describe a failed cast. isChecked is ignored, so the activity is
     * called for both checking and unchecking.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        this.activity.setCheckGroupBy((RadioButton)this.finder.castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
