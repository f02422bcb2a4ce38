/*
 * Debounced click handler for another increase-duration button on the minimum-coverage tab. It
 * passes the clicked view to the same onIncreaseDurationClick method as an ImageView.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageIncreaseDurationClickSecond extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  MinimumCoverageIncreaseDurationClickSecond(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  public void doClick(View view) {
    // castParam casts the view to ImageView and names both methods and the argument position, so a
    // wrongly typed view fails with a descriptive error.
    this.tab.onIncreaseDurationClick((ImageView) this.finder.castParam(view, "doClick", 0, "onIncreaseDurationClick", 0));
  }
}
