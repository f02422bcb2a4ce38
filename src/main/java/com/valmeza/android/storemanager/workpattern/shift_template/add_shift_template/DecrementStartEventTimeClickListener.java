/*
 * Forwards a tap on its view to the activity's onDecrementStartEventTimeIVClick. The debouncing
 * base class drops further taps that arrive before the first one has been handled, and the binder
 * is only stored.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.add_shift_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DecrementStartEventTimeClickListener extends DebouncingOnClickListener {
  final RSMAddShiftTemplateActivity$$ViewBinder binder;
  
  final RSMAddShiftTemplateActivity target;
  
  DecrementStartEventTimeClickListener(RSMAddShiftTemplateActivity$$ViewBinder binder, RSMAddShiftTemplateActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onDecrementStartEventTimeIVClick();
  }
}
