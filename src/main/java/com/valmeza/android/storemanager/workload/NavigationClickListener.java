/*
 * Hands clicks on a navigation view to the workload fragment's onNavigationClick, passing the
 * clicked view unchanged.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;

  NavigationClickListener(RSMWorkloadFragment$$ViewBinder binder, RSMWorkloadFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Unlike the other click relays here, the view goes through uncast, so the fragment can tell
    // which control was tapped.
    this.fragment.onNavigationClick(view);
  }
}
