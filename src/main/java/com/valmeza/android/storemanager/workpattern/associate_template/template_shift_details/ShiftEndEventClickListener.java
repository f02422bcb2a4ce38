/*
 * Debounced click listener that hands the clicked view to the add/edit template shift fragment's
 * onShiftEndEventETClick, unlike the picker listeners, which call their handler with no arguments.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndEventClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;

  final RSMAddEditTemplateShiftFragment fragment;

  ShiftEndEventClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onShiftEndEventETClick(view);
  }
}
