/*
 * Routes a click on the add-detail control to the activity's onIvAddDelegationDetailClicked, with
 * ButterKnife's click debouncing in between.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDetailClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  AddDetailClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The base class runs doClick only when no other debounced click is pending, so a quick double
   * tap adds just once.
   */
  @Override
  public void doClick(View view) {
    activity.onIvAddDelegationDetailClicked();
  }
}
