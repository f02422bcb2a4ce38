/*
 * Sends taps on the cancel-search view to the fragment's onCancelSearchClick, passing the tapped
 * view along. The debouncing base class filters out rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.delegation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener {
  final RSMDelegationFragment$$ViewBinder binder;
  final RSMDelegationFragment fragment;

  CancelSearchClickListener(RSMDelegationFragment$$ViewBinder binder,
      RSMDelegationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCancelSearchClick(view);
  }
}
