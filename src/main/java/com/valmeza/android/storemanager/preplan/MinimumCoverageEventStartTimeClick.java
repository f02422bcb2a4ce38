/*
 * Debounced click handler that forwards a tap on the event start time of the minimum-coverage tab
 * to onEventStartTimeTapped. The clicked view is not passed along.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinimumCoverageEventStartTimeClick extends DebouncingOnClickListener {
  final RSMAddMinimumCoverageTab$$ViewBinder binder;
  final RSMAddMinimumCoverageTab tab;

  MinimumCoverageEventStartTimeClick(RSMAddMinimumCoverageTab$$ViewBinder binder, RSMAddMinimumCoverageTab tab) {
    this.binder = binder;
    this.tab = tab;
  }

  public void doClick(View view) {
    this.tab.onEventStartTimeTapped();
  }
}
