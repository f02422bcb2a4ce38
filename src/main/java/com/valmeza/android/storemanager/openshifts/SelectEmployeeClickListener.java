/*
 * Forwards a click, along with the clicked View, to RSMOpenShiftsCopyFragment.onSelectEmpClick.
 * ButterKnife's DebouncingOnClickListener base class filters out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectEmployeeClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsCopyFragment$$ViewBinder binder;

  final RSMOpenShiftsCopyFragment target;

  SelectEmployeeClickListener(RSMOpenShiftsCopyFragment$$ViewBinder binder,
      RSMOpenShiftsCopyFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onSelectEmpClick(view);
  }
}
