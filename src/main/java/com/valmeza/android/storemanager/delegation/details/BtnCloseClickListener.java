/*
 * Routes a click on the close button to the activity's onBtnCloseClicked, through ButterKnife's
 * debounced click handling.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BtnCloseClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  BtnCloseClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * A second tap that arrives before the base class re-enables clicks does not call
   * onBtnCloseClicked again.
   */
  @Override
  public void doClick(View view) {
    activity.onBtnCloseClicked();
  }
}
