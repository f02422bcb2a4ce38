/*
 * Starts RSMAddMinimumCoverageTab.startModifierSelection when the bound view is tapped.
 * ButterKnife's debouncing base class passes on only the first of rapidly repeated taps.
 */
package com.valmeza.android.storemanager.preplan;

import butterknife.internal.DebouncingOnClickListener;

class ModifierSelectionClickListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;

  ModifierSelectionClickListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab) {
    this.binder = binder;
    this.tab = tab;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    tab.startModifierSelection();
  }
}
