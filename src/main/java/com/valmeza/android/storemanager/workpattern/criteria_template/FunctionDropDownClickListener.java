/*
 * Forwards a click on the functions view to the fragment's onClick, which opens the function
 * drop-down dialog. The Butter Knife base class filters out rapid repeated clicks.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FunctionDropDownClickListener extends DebouncingOnClickListener {
  private final RSMCriteriaTemplateFragment$$ViewBinder viewBinder;
  private final RSMCriteriaTemplateFragment target;
  FunctionDropDownClickListener(RSMCriteriaTemplateFragment$$ViewBinder viewBinder, RSMCriteriaTemplateFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick();
  }
}
