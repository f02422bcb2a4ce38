/*
 * Debounced click handler that forwards a tap on the close icon of the add-local-task screen to
 * the activity's onCloseIconClick. It holds the binder alongside the activity it calls.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskCloseIconClick extends DebouncingOnClickListener {
  final RSMAddLocalTaskActivity$$ViewBinder binder;
  final RSMAddLocalTaskActivity activity;

  LocalTaskCloseIconClick(RSMAddLocalTaskActivity$$ViewBinder binder, RSMAddLocalTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onCloseIconClick();
  }
}
