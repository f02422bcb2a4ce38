/*
 * Passes the tapped view to RSMAddMinimumCoverageTab.onEventSelection, cast to EditText by the
 * ButterKnife Finder. The debouncing base class first filters out rapid repeat taps.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageEventPickClickListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  MinimumCoverageEventPickClickListener(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  @Override
  public void doClick(android.view.View view
  ) {
    // castParam fails if the view bound to this listener is not an EditText.
    tab.onEventSelection(finder.<EditText>castParam(view, "doClick", 0, "onEventSelection", 0));
  }
}
