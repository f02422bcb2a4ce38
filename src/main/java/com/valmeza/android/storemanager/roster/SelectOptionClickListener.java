/*
 * Sends a debounced click to the activity's selectOptionDropDown, and passes the clicked view
 * along. DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectOptionClickListener extends DebouncingOnClickListener {
  final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
  final RSMAddEditReportingManagerActicvity activity;

  SelectOptionClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder,
      RSMAddEditReportingManagerActicvity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectOptionDropDown(view);
  }
}
