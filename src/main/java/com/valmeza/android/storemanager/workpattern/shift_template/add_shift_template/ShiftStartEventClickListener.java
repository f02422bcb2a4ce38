/*
 * Forwards a tap to the activity's onShiftStartEventETClick and passes along the tapped view. The
 * debouncing base class drops further taps that arrive before the first one has been handled.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShiftStartEventClickListener extends DebouncingOnClickListener {
  final RSMAddShiftTemplateActivity$$ViewBinder binder;
  
  final RSMAddShiftTemplateActivity target;
  
  ShiftStartEventClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onShiftStartEventETClick(view);
  }
}
