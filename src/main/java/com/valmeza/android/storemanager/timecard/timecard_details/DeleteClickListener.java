/*
 * Debounced click listener bound to the special pay delete fragment. Each accepted tap runs
 * onDeleteClick, with repeated taps before the reset dropped.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder;
  final RSMSpecialPayDetailsDeleteFragment fragment;

  DeleteClickListener(RSMSpecialPayDetailsDeleteFragment$$ViewBinder binder, RSMSpecialPayDetailsDeleteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onDeleteClick();
  }
}
