/*
 * Passes a tap on the bound view to RSMUpcomingCopyToFragment.copyToClicked. As a debouncing
 * listener, it ignores further taps that arrive before the first one is handled.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class UpcomingCopyToClickListener extends DebouncingOnClickListener {
  final RSMUpcomingCopyToFragment$$ViewBinder binder;
  final RSMUpcomingCopyToFragment fragment;

  UpcomingCopyToClickListener(RSMUpcomingCopyToFragment$$ViewBinder binder, RSMUpcomingCopyToFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    fragment.copyToClicked();
  }
}
