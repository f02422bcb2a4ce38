/*
 * Routes a click on the end date field to the activity's onEtEndDateClicked, through ButterKnife's
 * debounced click handling.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndDateClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  EndDateClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only the first of several rapid taps reaches onEtEndDateClicked, since the base class blocks
   * clicks until its reset runs.
   */
  @Override
  public void doClick(View view) {
    activity.onEtEndDateClicked();
  }
}
