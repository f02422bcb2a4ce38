/*
 * Routes a click on the basic-details fragment's save control to the fragment's onClickSave. The
 * debouncing base class drops repeat clicks that arrive while an earlier click is still being
 * handled.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener2 extends DebouncingOnClickListener {
  final RSMCriteriaTemplateBasicDetailsFragment$$ViewBinder binder;
  final RSMCriteriaTemplateBasicDetailsFragment fragment;

  SaveClickListener2(RSMCriteriaTemplateBasicDetailsFragment$$ViewBinder binder, RSMCriteriaTemplateBasicDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view argument is ignored, so any view given this listener triggers the same save action.
    fragment.onClickSave();
  }
}
