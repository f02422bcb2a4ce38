/*
 * Routes a debounced click to the associate filter activity's onApplyFilter.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterFilterApplyClickListener extends DebouncingOnClickListener {
  final RSMAssociateFilterActivity$$ViewBinder binder;

  final RSMAssociateFilterActivity activity;

  RosterFilterApplyClickListener(RSMAssociateFilterActivity$$ViewBinder binder,
      RSMAssociateFilterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * doClick is reached only through the debouncing base, which ignores a tap that arrives before
   * its posted re-enable runnable has run.
   */
  @Override
  public void doClick(View view) {
    activity.onApplyFilter();
  }
}
