/*
 * Passes each debounced click to onPrintClick on the process-payroll fragment given at
 * construction, without the view; quick repeat clicks are ignored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessPayrollPrintListener extends DebouncingOnClickListener {
  private final RSMProcesspayrollPhoneMainFragment target;

  ProcessPayrollPrintListener(RSMProcesspayrollPhoneMainFragment$$ViewBinder target, RSMProcesspayrollPhoneMainFragment fragment) {
    this.target = fragment;
  }

  @Override public void doClick(View view) {
    target.onPrintClick();
  }
}
