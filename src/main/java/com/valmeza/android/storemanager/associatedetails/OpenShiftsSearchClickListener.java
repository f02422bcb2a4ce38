/*
 * Debounced click listener that forwards each accepted click to the open-shifts fragment's
 * onIbSearchClicked; the base class drops quick repeat clicks.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenShiftsSearchClickListener extends DebouncingOnClickListener {
  final RSMAssociateOpenShiftsFragment$$ViewBinder binder;

  final RSMAssociateOpenShiftsFragment fragment;

  OpenShiftsSearchClickListener(RSMAssociateOpenShiftsFragment$$ViewBinder binder,
      RSMAssociateOpenShiftsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onIbSearchClicked();
  }
}
