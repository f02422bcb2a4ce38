/*
 * Routes a debounced click on the bound view to onBtnCancelClicked of
 * RSMAssociateOperationsActivity; the base class drops rapid repeat clicks before doClick is
 * reached.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {
  final RSMAssociateOperationsActivity$$ViewBinder binder;
  final RSMAssociateOperationsActivity activity;

  CancelButtonClickListener(final RSMAssociateOperationsActivity$$ViewBinder binder, final RSMAssociateOperationsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    this.activity.onBtnCancelClicked();
  }
}
