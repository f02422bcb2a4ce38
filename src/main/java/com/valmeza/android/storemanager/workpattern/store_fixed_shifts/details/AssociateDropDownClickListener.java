/*
 * Forwards debounced clicks from a bound view to the assign-to-associate fragment's drop-down
 * handler, passing along the view that was clicked.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateDropDownClickListener extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsAssignToAssociateFragment target;

  AssociateDropDownClickListener(RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder,
      RSMStoreFixedShiftsAssignToAssociateFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // Unlike the other listeners here, this one forwards the clicked view to its handler.
    target.onAssociateDropDownClick(view);
  }
}
