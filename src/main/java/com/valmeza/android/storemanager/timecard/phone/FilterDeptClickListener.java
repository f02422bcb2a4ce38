/*
 * Relays a click on its view to the filter fragment's onDeptClick with no arguments, once the
 * Butter Knife base class has filtered out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class FilterDeptClickListener extends DebouncingOnClickListener {
  final RSMTimecardFilterFragment$$ViewBinder binder;
  final RSMTimecardFilterFragment fragment;

  FilterDeptClickListener(RSMTimecardFilterFragment$$ViewBinder binder,
                                   RSMTimecardFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDeptClick();
  }
}
