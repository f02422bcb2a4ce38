/*
 * Closes the severe alert activity when its close view is clicked.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SevereAlertCloseClickListener extends DebouncingOnClickListener {
  final RSMSevereAlertActivity$$ViewBinder binder;

  final RSMSevereAlertActivity activity;

  SevereAlertCloseClickListener(RSMSevereAlertActivity$$ViewBinder binder, RSMSevereAlertActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Reached only through the debounce check, so rapid taps on close call onCloseBtnClick at most
   * once per frame.
   */
  @Override public void doClick(View view) {
    activity.onCloseBtnClick();
  }
}
