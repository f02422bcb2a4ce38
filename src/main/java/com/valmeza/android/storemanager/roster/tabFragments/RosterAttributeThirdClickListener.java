/*
 * Relays a click, once ButterKnife's debouncing lets it through, to
 * RSMRosterAttributeTabFragment.onViewClicked. It passes the tapped view along so the shared
 * handler can identify the source.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterAttributeThirdClickListener extends DebouncingOnClickListener {
  final RSMRosterAttributeTabFragment$$ViewBinder binder;
  final RSMRosterAttributeTabFragment fragment;

  RosterAttributeThirdClickListener(RSMRosterAttributeTabFragment$$ViewBinder binder, RSMRosterAttributeTabFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
