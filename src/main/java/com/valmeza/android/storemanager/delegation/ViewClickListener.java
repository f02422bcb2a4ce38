/*
 * Sends taps on the bound view to the fragment's onViewClicked. The debouncing base class drops
 * rapid repeat taps before doClick runs, so one burst triggers a single call.
 */
package com.valmeza.android.storemanager.delegation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
  final RSMDelegationFragment$$ViewBinder binder;
  final RSMDelegationFragment fragment;

  ViewClickListener(RSMDelegationFragment$$ViewBinder binder, RSMDelegationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
