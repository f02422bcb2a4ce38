/*
 * Forwards a debounced click on its bound view to the fragment's onShiftStartTimePickerETClick;
 * rapid repeat taps are dropped by the base class.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartTimePickerClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;

  ShiftStartTimePickerClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The view is not passed on; the handler takes no arguments.
   */
  @Override public void doClick(View view) {
    target.onShiftStartTimePickerETClick();
  }
}
