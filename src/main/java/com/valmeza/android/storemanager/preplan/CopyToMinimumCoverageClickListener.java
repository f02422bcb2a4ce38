/*
 * Calls RSMCopyToMinimumCoverageTab.onCopyButtonClick when the bound view is tapped. The
 * debouncing base class drops repeat taps that arrive before the first is handled, so a fast
 * double tap triggers it once.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class CopyToMinimumCoverageClickListener extends DebouncingOnClickListener {
  final RSMCopyToMinimumCoverageTab$$ViewBinder binder;
  final RSMCopyToMinimumCoverageTab tab;

  CopyToMinimumCoverageClickListener(RSMCopyToMinimumCoverageTab$$ViewBinder binder, RSMCopyToMinimumCoverageTab tab) {
    this.binder = binder;
    this.tab = tab;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    tab.onCopyButtonClick();
  }
}
