/*
 * Forwards a debounced click on its bound view to the fragment's onDecrementStartEventTimeIVClick,
 * so a burst of rapid taps gives one call rather than several decrements.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DecrementStartEventTimeClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;

  DecrementStartEventTimeClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The clicked view is not passed on.
   */
  @Override public void doClick(View view) {
    target.onDecrementStartEventTimeIVClick();
  }
}
