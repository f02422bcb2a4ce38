/*
 * Sends a debounced click to the activity's onSaveClick without passing the view.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
  final RSMAddEditReportingManagerActicvity activity;

  SaveClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder,
      RSMAddEditReportingManagerActicvity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSaveClick();
  }
}
