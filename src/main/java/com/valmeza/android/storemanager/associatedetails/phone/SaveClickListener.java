/*
 * Forwards a click on its view to the associate details activity's onBtnSaveClicked; the binder
 * passed in is stored alongside the activity.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMAssociateDetailsActivityPhone$$ViewBinder binder;

  final RSMAssociateDetailsActivityPhone activity;

  SaveClickListener(RSMAssociateDetailsActivityPhone$$ViewBinder binder,
      RSMAssociateDetailsActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener ignores repeat clicks until it re-enables, so a quick double tap
   * saves once.
   */
  @Override
  public void doClick(View view) {
    activity.onBtnSaveClicked();
  }
}
