/*
 * Sends a debounced click to the tabs activity's save handler; the save, cancel and more listeners
 * share this shape and differ only in which activity method they call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailTabsPhoneActivity activity;
  final RSMShiftDetailTabsPhoneActivity$$ViewBinder binder;

  SaveClickListener(RSMShiftDetailTabsPhoneActivity$$ViewBinder binder, RSMShiftDetailTabsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBtnSaveClicked();
  }
}
