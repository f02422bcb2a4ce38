/*
 * Routes a click on the associate name field to the activity's onEtAssociateNameClicked, filtered
 * through ButterKnife's click debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateNameClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  AssociateNameClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Taps that land before the base class re-enables clicks are dropped, so the handler runs once
   * per burst.
   */
  @Override
  public void doClick(View view) {
    activity.onEtAssociateNameClicked();
  }
}
