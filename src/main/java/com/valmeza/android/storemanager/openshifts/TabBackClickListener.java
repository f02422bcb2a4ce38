/*
 * Debounced Butter Knife click listener that forwards a tap on its bound view to
 * RSMOpenShiftTabActivity.onBackBtnClick, ignoring rapid repeat taps.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabBackClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftTabActivity$$ViewBinder binder;

  final RSMOpenShiftTabActivity activity;

  TabBackClickListener(RSMOpenShiftTabActivity$$ViewBinder binder,
                       RSMOpenShiftTabActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onBackBtnClick();
  }
}
