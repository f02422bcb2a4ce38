/*
 * Debounced click handler for a decrease-duration button on the minimum-coverage tab. It hands the
 * clicked view to onDecreaseDurationClick as an ImageView.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageDecreaseDurationClickFirst extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  MinimumCoverageDecreaseDurationClickFirst(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  public void doClick(View view) {
    // castParam casts the clicked view to ImageView and names doClick and onDecreaseDurationClick,
    // so a type mismatch reports which method and argument failed.
    this.tab.onDecreaseDurationClick((ImageView) this.finder.castParam(view, "doClick", 0, "onDecreaseDurationClick", 0));
  }
}
