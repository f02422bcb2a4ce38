/*
 * Relays a click on its view to the details activity's onPreviousAssociateIVClicked with no
 * arguments; the Butter Knife base class filters out rapid repeat clicks before doClick is
 * reached.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class DetailsPreviousAssociateListener extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  DetailsPreviousAssociateListener(RSMTimecardDetailsPhoneActivity$$ViewBinder binder,
                                   RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPreviousAssociateIVClicked();
  }
}
