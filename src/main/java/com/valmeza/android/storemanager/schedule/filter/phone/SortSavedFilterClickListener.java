/*
 * Sends a debounced click to the sort fragment's onSavedFilterClick. ButterKnife ignores further
 * taps until its debounce reset runs, so rapid taps make one call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class SortSavedFilterClickListener extends DebouncingOnClickListener{
  final RSMScheduleSortPhoneFragment$$ViewBinder binder;
  final RSMScheduleSortPhoneFragment fragment;
  SortSavedFilterClickListener(RSMScheduleSortPhoneFragment$$ViewBinder binder, RSMScheduleSortPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onSavedFilterClick();
  }
}
