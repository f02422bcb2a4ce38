/*
 * Sends taps on the filter button to the fragment's onFilterButtonClick. The debouncing base class
 * drops rapid repeat taps before doClick is reached, so one burst triggers a single filter action.
 */
package com.valmeza.android.storemanager.delegation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterButtonClickListener extends DebouncingOnClickListener {
  final RSMDelegationFragment$$ViewBinder binder;
  final RSMDelegationFragment fragment;

  FilterButtonClickListener(RSMDelegationFragment$$ViewBinder binder,
      RSMDelegationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onFilterButtonClick();
  }
}
