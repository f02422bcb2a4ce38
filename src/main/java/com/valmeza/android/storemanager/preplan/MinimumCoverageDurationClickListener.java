/*
 * Debounced click handler that casts the tapped view to EditText and hands it to the tab's
 * openDurationPicker. finder.castParam does the cast, and its string and index arguments name the
 * listener method, the target method and the parameter positions involved.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageDurationClickListener extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;
  final ButterKnife.Finder finder;

  MinimumCoverageDurationClickListener(
      RSMAddMinimumCoverageTab$$ViewBinder binder,
      RSMAddMinimumCoverageTab tab, ButterKnife.Finder finder) {
    this.binder = binder;
    this.tab = tab;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    tab.openDurationPicker(
      finder.<EditText>castParam(view, "doClick", 0, "openDurationPicker", 0)
    );
  }
}
