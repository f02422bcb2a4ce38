/*
 * Sends a tap on the alternate-location comment control to the activity's onCommentClick.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlternateLocationCommentClickListener extends DebouncingOnClickListener {
  final RSMAlternateLocationUpdateActivity$$ViewBinder binder;

  final RSMAlternateLocationUpdateActivity activity;

  AlternateLocationCommentClickListener(RSMAlternateLocationUpdateActivity$$ViewBinder binder, RSMAlternateLocationUpdateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The clicked view is not passed on; only the stored activity is used.
   */
  @Override
  public void doClick(View view) {
    this.activity.onCommentClick();
  }
}
