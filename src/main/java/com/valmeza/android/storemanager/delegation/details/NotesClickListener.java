/*
 * Routes a click on the notes field to the activity's onEtNotesClicked, with ButterKnife's click
 * debouncing in between.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotesClickListener extends DebouncingOnClickListener {
  final RSMDelegationDetailsAddEditActivity$$ViewBinder binder;

  final RSMDelegationDetailsAddEditActivity activity;

  NotesClickListener(RSMDelegationDetailsAddEditActivity$$ViewBinder binder,
      RSMDelegationDetailsAddEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Repeated taps that come before the base class re-enables clicks are dropped, so
   * onEtNotesClicked runs once per burst.
   */
  @Override
  public void doClick(View view) {
    activity.onEtNotesClicked();
  }
}
