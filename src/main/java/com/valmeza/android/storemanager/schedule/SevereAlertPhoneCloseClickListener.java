/*
 * Closes the phone variant of the severe alert activity when its close view is clicked.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SevereAlertPhoneCloseClickListener extends DebouncingOnClickListener {
  final RSMSevereAlertPhoneActivity$$ViewBinder binder;

  final RSMSevereAlertPhoneActivity activity;

  SevereAlertPhoneCloseClickListener(RSMSevereAlertPhoneActivity$$ViewBinder binder, RSMSevereAlertPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Debounced by the base class: after one accepted tap, further taps are dropped until its
   * re-enable task runs.
   */
  @Override public void doClick(View view) {
    activity.onCloseBtnClick();
  }
}
