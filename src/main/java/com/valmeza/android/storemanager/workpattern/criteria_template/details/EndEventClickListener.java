/*
 * Click handler used by the shift fragment's view binder that passes each click on the end-event
 * field, with the clicked view, to the fragment; rapid repeat clicks are dropped by the debouncing
 * base class.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndEventClickListener extends DebouncingOnClickListener {
  final RSMTemplateShiftFragment$$ViewBinder binder;
  final RSMTemplateShiftFragment shiftFragment;

  EndEventClickListener(RSMTemplateShiftFragment$$ViewBinder binder, RSMTemplateShiftFragment shiftFragment) {
    this.binder = binder;
    this.shiftFragment = shiftFragment;
  }

  @Override
  public void doClick(View view) {
    this.shiftFragment.onShiftEndEventETClick(view);
  }
}
