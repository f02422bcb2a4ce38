/*
 * Forwards debounced clicks on a bound view to the assign-to-associate fragment's effective-date
 * handler, which takes no arguments.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class EffectiveDateClickListener extends DebouncingOnClickListener {
  final RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsAssignToAssociateFragment target;

  EffectiveDateClickListener(RSMStoreFixedShiftsAssignToAssociateFragment$$ViewBinder binder,
      RSMStoreFixedShiftsAssignToAssociateFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // Only the target is called; the stored binder reference plays no part in the click.
    target.onEffectiveDateClick();
  }
}
