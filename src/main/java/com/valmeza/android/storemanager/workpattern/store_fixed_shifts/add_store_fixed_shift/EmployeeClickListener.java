/*
 * Click listener that the view binder sets on the name field; DebouncingOnClickListener drops
 * rapid repeat taps, and each accepted tap calls onClickEmployee, which makes the field focusable
 * so it can be typed into.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeClickListener extends DebouncingOnClickListener {
  final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;

  final RSMAddStoreFixedShiftTemplateActivity target;

  EmployeeClickListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder,
      RSMAddStoreFixedShiftTemplateActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClickEmployee();
  }
}
