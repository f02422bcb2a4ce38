/*
 * Passes clicks on a day navigation view to the workload fragment's onClickdayNavigation, giving
 * it the clicked view as a TextView.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class DayNavigationClickListener extends DebouncingOnClickListener {
  final RSMWorkloadFragment$$ViewBinder binder;
  final RSMWorkloadFragment fragment;
  final ButterKnife.Finder finder;

  DayNavigationClickListener(RSMWorkloadFragment$$ViewBinder binder,
      RSMWorkloadFragment fragment, ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void doClick(View view) {
    // castParam fails with a message naming doClick and onClickdayNavigation when the clicked view
    // is not a TextView.
    this.fragment.onClickdayNavigation((TextView) finder.castParam(view, "doClick", 0, "onClickdayNavigation", 0));
  }
}
