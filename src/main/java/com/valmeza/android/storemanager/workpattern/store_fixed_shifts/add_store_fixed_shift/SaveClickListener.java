package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced save click to onSaveClick. The binder reference is stored but never read here.
 */
class SaveClickListener extends DebouncingOnClickListener {
  final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;

  final RSMAddStoreFixedShiftTemplateActivity target;

  SaveClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder,
      RSMAddStoreFixedShiftTemplateActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSaveClick();
  }
}
