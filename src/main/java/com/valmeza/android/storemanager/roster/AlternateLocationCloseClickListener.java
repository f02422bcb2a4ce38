/*
 * Sends a tap on the alternate-location close control to the activity's onClickCloseButton.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationCloseClickListener extends DebouncingOnClickListener {
  final RSMAlternateLocationUpdateActivity$$ViewBinder binder;

  final RSMAlternateLocationUpdateActivity activity;

  AlternateLocationCloseClickListener(RSMAlternateLocationUpdateActivity$$ViewBinder binder, RSMAlternateLocationUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The debouncing base calls this only for clicks it lets through, so a rapid double tap runs the
   * handler once.
   */
  @Override
  public void doClick(View view) {
    this.activity.onClickCloseButton();
  }
}
