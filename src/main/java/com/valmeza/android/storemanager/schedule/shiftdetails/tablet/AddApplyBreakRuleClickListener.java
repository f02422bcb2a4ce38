/*
 * Forwards a tap on its bound view to RSMShiftDetailsAddFragment.onApplyBreakRuleClick. As a
 * DebouncingOnClickListener, it drops a repeat tap that arrives before the first tap has been
 * handled.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddApplyBreakRuleClickListener extends DebouncingOnClickListener {
  final RSMShiftDetailsAddFragment$$ViewBinder binder;
  final RSMShiftDetailsAddFragment fragment;

  AddApplyBreakRuleClickListener(RSMShiftDetailsAddFragment$$ViewBinder binder,
      RSMShiftDetailsAddFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onApplyBreakRuleClick();
  }
}
