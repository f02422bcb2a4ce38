/*
 * Calls the add/edit template shift fragment's onShiftEndEventDurationPickerETClick on a click;
 * taps that arrive before the debouncing base class re-enables clicks are dropped.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftEndEventDurationClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;

  final RSMAddEditTemplateShiftFragment fragment;

  ShiftEndEventDurationClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onShiftEndEventDurationPickerETClick();
  }
}
