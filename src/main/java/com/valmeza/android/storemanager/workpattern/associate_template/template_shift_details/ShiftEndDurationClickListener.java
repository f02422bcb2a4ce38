/*
 * Opens the shift end duration picker by calling onShiftEndDurationPickerETClick on the add/edit
 * template shift fragment after a debounced click; the clicked view is not forwarded.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndDurationClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;

  final RSMAddEditTemplateShiftFragment fragment;

  ShiftEndDurationClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onShiftEndDurationPickerETClick();
  }
}
