/*
 * Passes each debounced click, with its view, to onNavClicked on the process-payroll fragment
 * given at construction; quick repeat clicks are ignored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessPayrollNavListener extends DebouncingOnClickListener {
  private final RSMProcesspayrollPhoneMainFragment target;

  ProcessPayrollNavListener(RSMProcesspayrollPhoneMainFragment$$ViewBinder target, RSMProcesspayrollPhoneMainFragment fragment) {
    this.target = fragment;
  }

  @Override public void doClick(View view) {
    target.onNavClicked(view);
  }
}
