/*
 * Sends a debounced click to the activity's onDeleteClick without passing the view.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMAddEditReportingManagerActicvity$$ViewBinder binder;
  final RSMAddEditReportingManagerActicvity activity;

  DeleteClickListener(RSMAddEditReportingManagerActicvity$$ViewBinder binder,
      RSMAddEditReportingManagerActicvity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDeleteClick();
  }
}
