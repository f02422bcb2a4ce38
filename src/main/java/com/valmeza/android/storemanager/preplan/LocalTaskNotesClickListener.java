/*
 * Triggers RSMLocalTaskNotesTabFragment.onNotesClick when the bound view is tapped. ButterKnife's
 * debouncing base makes rapid repeat taps produce one call, and the view argument is not
 * forwarded.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskNotesClickListener extends DebouncingOnClickListener {
  final RSMLocalTaskNotesTabFragment$$ViewBinder binder;
  final RSMLocalTaskNotesTabFragment fragment;

  LocalTaskNotesClickListener(RSMLocalTaskNotesTabFragment$$ViewBinder binder, RSMLocalTaskNotesTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    fragment.onNotesClick();
  }
}
