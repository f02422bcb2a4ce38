/*
 * Forwards a click on the department grouping row to RSMScheduleSortPhoneFragment.onDeptSortClick,
 * keeping the binder and fragment it was built with; the debouncing base class filters rapid
 * repeated clicks.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeptSortClickListener extends DebouncingOnClickListener {
  final RSMScheduleSortPhoneFragment$$ViewBinder binder;

  final RSMScheduleSortPhoneFragment fragment;

  DeptSortClickListener(RSMScheduleSortPhoneFragment$$ViewBinder binder,
      RSMScheduleSortPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onDeptSortClick();
  }
}
