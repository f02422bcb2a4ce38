/*
 * Forwards a click on its bound view to the fragment's onDecrementEndEventTimeIVClick; the
 * debouncing base class drops rapid repeat clicks, so one tap triggers one decrement call.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DecrementEndEventTimeClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;
  final RSMAddEditTemplateShiftFragment target;

  DecrementEndEventTimeClickListener(RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onDecrementEndEventTimeIVClick();
  }
}
