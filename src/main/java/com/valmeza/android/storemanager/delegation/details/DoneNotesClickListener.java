/*
 * Routes a click on the notes done control to the activity's onDoneNotesClick, through
 * ButterKnife's debounced click handling.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneNotesClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  DoneNotesClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Taps that come before the base class re-enables clicks are ignored, so onDoneNotesClick runs
   * once per burst.
   */
  @Override
  public void doClick(View view) {
    activity.onDoneNotesClick();
  }
}
