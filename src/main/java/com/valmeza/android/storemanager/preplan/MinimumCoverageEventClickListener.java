/*
 * Debounced click handler that casts the tapped view to EditText through finder.castParam and
 * passes it to the tab's onEventSelection. The cast arguments name the source and target methods
 * and parameter positions, so the tab always receives the exact field that was tapped.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageEventClickListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  MinimumCoverageEventClickListener(
      RSMAddMinimumCoverageTab$$ViewBinder binder,
      RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    tab.onEventSelection(
      finder.<EditText>castParam(view, "doClick", 0, "onEventSelection", 0)
    );
  }
}
