/*
 * Sends a tap on the alternate-location description control to the activity's onDescClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationDescClickListener extends DebouncingOnClickListener {
  final RSMAlternateLocationUpdateActivity$$ViewBinder binder;

  final RSMAlternateLocationUpdateActivity activity;

  AlternateLocationDescClickListener(RSMAlternateLocationUpdateActivity$$ViewBinder binder, RSMAlternateLocationUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Only debounced clicks reach this method, and the clicked view is not forwarded to the
   * activity.
   */
  @Override
  public void doClick(View view) {
    this.activity.onDescClick();
  }
}
