/*
 * Turns a debounced tap into a call to RSMShiftDetailsAddFragment.onSaveBtnClick. The debounce
 * base class drops a second quick tap, so a double tap does not call onSaveBtnClick twice.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSaveClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddFragment$$ViewBinder binder;
  final RSMShiftDetailsAddFragment fragment;

  AddSaveClickListener(RSMShiftDetailsAddFragment$$ViewBinder binder,
      RSMShiftDetailsAddFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onSaveBtnClick();
  }
}
