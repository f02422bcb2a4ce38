/*
 * Sends a debounced click to the sort fragment's onSortByTvClick. Repeat taps that arrive before
 * ButterKnife's debounce resets are ignored, so a burst of taps makes a single call.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import butterknife.internal.DebouncingOnClickListener;

class SortByClickListener extends DebouncingOnClickListener{
  final RSMScheduleSortPhoneFragment$$ViewBinder binder;
  final RSMScheduleSortPhoneFragment fragment;
  SortByClickListener(RSMScheduleSortPhoneFragment$$ViewBinder binder, RSMScheduleSortPhoneFragment fragment){
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(android.view.View view){
    fragment.onSortByTvClick();
  }
}
