/*
 * Calls RSMShiftDetailsDeleteFragment.onDeleteBtnClick on a tap. Because it is a
 * DebouncingOnClickListener, a rapid second tap is dropped until the first has been handled.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteButtonClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsDeleteFragment$$ViewBinder binder;
  final RSMShiftDetailsDeleteFragment fragment;

  DeleteButtonClickListener(RSMShiftDetailsDeleteFragment$$ViewBinder binder,
      RSMShiftDetailsDeleteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onDeleteBtnClick();
  }
}
