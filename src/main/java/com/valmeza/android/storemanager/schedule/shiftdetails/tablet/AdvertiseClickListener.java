/*
 * Click handler that passes a tap on to the advertise fragment's onAdvertiseClick.
 * DebouncingOnClickListener drops further clicks until it re-enables them, so a quick double tap
 * produces one call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertiseClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAdvertiseFragment$$ViewBinder viewBinder;

  final RSMShiftDetailsAdvertiseFragment fragment;

  AdvertiseClickListener(RSMShiftDetailsAdvertiseFragment$$ViewBinder viewBinder,
      RSMShiftDetailsAdvertiseFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAdvertiseClick();
  }
}
