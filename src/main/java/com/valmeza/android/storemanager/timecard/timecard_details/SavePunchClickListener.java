/*
 * Forwards a tap to the delete-punch fragment's onSaveBtnClick. The ButterKnife debouncing base
 * class ignores repeat clicks until the main thread re-enables it.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SavePunchClickListener extends DebouncingOnClickListener {
  final RSMTimecardDeletePunchFragment$$ViewBinder binder;

  final RSMTimecardDeletePunchFragment target;

  SavePunchClickListener(RSMTimecardDeletePunchFragment$$ViewBinder binder, RSMTimecardDeletePunchFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onSaveBtnClick();
  }
}
