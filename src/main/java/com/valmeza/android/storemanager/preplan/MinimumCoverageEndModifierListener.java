/*
 * Debounced click handler that calls the tab's endModifierSelection with no arguments. The clicked
 * view is not passed on, so every view bound to it triggers the same selection.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageEndModifierListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;

  MinimumCoverageEndModifierListener(
      RSMAddMinimumCoverageTab$$ViewBinder binder,
      RSMAddMinimumCoverageTab tab) {
    this.binder = binder;
    this.tab = tab;
  }

  @Override
  public void doClick(View view) {
    tab.endModifierSelection(
    );
  }
}
