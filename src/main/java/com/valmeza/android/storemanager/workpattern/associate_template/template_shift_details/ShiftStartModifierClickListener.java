/*
 * Forwards a debounced click to the fragment's onShiftStartModifierETClick, rapid repeats being
 * dropped by the base class.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartModifierClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;

  ShiftStartModifierClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The clicked view is passed through to the handler, which receives it as its only argument.
   */
  @Override public void doClick(View view) {
    target.onShiftStartModifierETClick(view);
  }
}
