/*
 * Forwards a click on its view to the associate details activity's onbackClick; the binder passed
 * in is stored alongside the activity.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RSMAssociateDetailsActivityPhone$$ViewBinder binder;

  final RSMAssociateDetailsActivityPhone activity;

  BackClickListener(RSMAssociateDetailsActivityPhone$$ViewBinder binder,
      RSMAssociateDetailsActivityPhone activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener ignores repeat clicks until it re-enables, so a quick double tap
   * runs onbackClick once.
   */
  @Override
  public void doClick(View view) {
    activity.onbackClick();
  }
}
