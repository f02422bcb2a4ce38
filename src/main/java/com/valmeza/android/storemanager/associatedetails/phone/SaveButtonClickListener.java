/*
 * Routes a debounced click on the bound view to onBtnSaveClicked of
 * RSMAssociateOperationsActivity; the base class discards rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveButtonClickListener extends DebouncingOnClickListener {
  final RSMAssociateOperationsActivity$$ViewBinder binder;
  final RSMAssociateOperationsActivity activity;

  SaveButtonClickListener(final RSMAssociateOperationsActivity$$ViewBinder binder, final RSMAssociateOperationsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    this.activity.onBtnSaveClicked();
  }
}
