/*
 * Routes a click on the effective date field to the activity's onEtEffectiveDateClicked, filtered
 * through ButterKnife's click debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectiveDateClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  EffectiveDateClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Repeated taps before the base class re-enables clicks are dropped, so a double tap does not
   * open a second picker.
   */
  @Override
  public void doClick(View view) {
    activity.onEtEffectiveDateClicked();
  }
}
