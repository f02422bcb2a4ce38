/*
 * Relays a click on its view to the details activity's onBtnBackClicked with no arguments, once
 * the Butter Knife base class has filtered out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class DetailsBackButtonListener extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  DetailsBackButtonListener(RSMTimecardDetailsPhoneActivity$$ViewBinder binder,
                                   RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBtnBackClicked();
  }
}
