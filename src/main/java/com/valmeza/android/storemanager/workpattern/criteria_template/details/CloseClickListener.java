/*
 * Click handler used by the view binder that sends each click on the close control to the
 * activity's onClickClose; ButterKnife's debouncing base class calls doClick and drops rapid
 * repeat clicks.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final RSMCriteriaTemplateDetailsTabActivity$$ViewBinder binder;
  final RSMCriteriaTemplateDetailsTabActivity activity;

  CloseClickListener(RSMCriteriaTemplateDetailsTabActivity$$ViewBinder binder, RSMCriteriaTemplateDetailsTabActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClickClose();
  }
}
