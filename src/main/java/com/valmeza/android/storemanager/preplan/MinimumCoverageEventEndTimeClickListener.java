/*
 * Calls RSMAddMinimumCoverageTab.onEventEndTimeTapped when the bound view is tapped. ButterKnife's
 * debouncing base class keeps quick repeat taps from calling it twice.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageEventEndTimeClickListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;

  MinimumCoverageEventEndTimeClickListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab) {
    this.binder = binder;
    this.tab = tab;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    tab.onEventEndTimeTapped();
  }
}
