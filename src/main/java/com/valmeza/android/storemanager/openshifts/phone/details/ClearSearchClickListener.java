/*
 * Debounced click handler that passes taps on the clear-search view to the responders fragment's
 * onBtnClearSearchClicked. The stored binder is not used when the click is handled.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftRespondersFragmentPhone$$ViewBinder binder;

  final RSMOpenShiftRespondersFragmentPhone phone;

  ClearSearchClickListener(RSMOpenShiftRespondersFragmentPhone$$ViewBinder binder,
      RSMOpenShiftRespondersFragmentPhone phone) {
    this.binder = binder;
    this.phone = phone;
  }

  @Override
  public void doClick(View view) {
    phone.onBtnClearSearchClicked();
  }
}
