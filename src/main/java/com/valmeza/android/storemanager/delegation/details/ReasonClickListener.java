/*
 * Routes a click on the reason field to the activity's onEtReasonClicked, through ButterKnife's
 * debounced click handling.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  ReasonClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only the first of several rapid taps reaches onEtReasonClicked, because the base class blocks
   * clicks until its reset runs.
   */
  @Override
  public void doClick(View view) {
    activity.onEtReasonClicked();
  }
}
