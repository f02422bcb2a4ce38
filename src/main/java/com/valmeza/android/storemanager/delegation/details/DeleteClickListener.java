/*
 * Routes a click on the delete button to the activity's onBtnDeleteClicked, with ButterKnife's
 * click debouncing applied first.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  DeleteClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only the first of several rapid taps reaches onBtnDeleteClicked, because the base class blocks
   * clicks until its posted reset runs.
   */
  @Override
  public void doClick(View view) {
    activity.onBtnDeleteClicked();
  }
}
