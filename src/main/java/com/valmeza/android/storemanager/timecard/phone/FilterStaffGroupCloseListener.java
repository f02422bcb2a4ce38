/*
 * Relays a click on its view to the filter fragment's onStaffGrpClose with no arguments, once the
 * Butter Knife base class has filtered out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class FilterStaffGroupCloseListener extends DebouncingOnClickListener {
  final RSMTimecardFilterFragment$$ViewBinder binder;
  final RSMTimecardFilterFragment fragment;

  FilterStaffGroupCloseListener(RSMTimecardFilterFragment$$ViewBinder binder,
                                   RSMTimecardFilterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onStaffGrpClose();
  }
}
