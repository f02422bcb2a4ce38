/*
 * Passes each debounced click, with its view, to onCancelSearchClick on the process-payroll
 * fragment given at construction; quick repeat clicks are ignored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessPayrollCancelSearchListener extends DebouncingOnClickListener {
  private final RSMProcesspayrollPhoneMainFragment target;

  ProcessPayrollCancelSearchListener(RSMProcesspayrollPhoneMainFragment$$ViewBinder target, RSMProcesspayrollPhoneMainFragment fragment) {
    this.target = fragment;
  }

  @Override public void doClick(View view) {
    target.onCancelSearchClick(view);
  }
}
