/*
 * Relays a click to the details activity's onViewClicked and passes the clicked View as the
 * argument; the Butter Knife base class filters rapid repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class DetailsViewClickListenerA extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity$$ViewBinder binder;
  final RSMTimecardDetailsPhoneActivity activity;

  DetailsViewClickListenerA(RSMTimecardDetailsPhoneActivity$$ViewBinder binder,
                                   RSMTimecardDetailsPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
