/*
 * Click handler used by the basic-details fragment's view binder that sends each click on the
 * rotations control to onRotationsClick; ButterKnife's debouncing base class drops rapid repeat
 * clicks before doClick runs.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RotationsClickListener extends DebouncingOnClickListener {
  final RSMCriteriaTemplateBasicDetailsFragment$$ViewBinder binder;
  final RSMCriteriaTemplateBasicDetailsFragment fragment;

  RotationsClickListener(RSMCriteriaTemplateBasicDetailsFragment$$ViewBinder binder, RSMCriteriaTemplateBasicDetailsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRotationsClick();
  }
}
