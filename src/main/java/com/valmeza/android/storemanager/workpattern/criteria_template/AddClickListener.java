/*
 * Forwards a click on the add button to the fragment's onClickAdd, which opens the add-template
 * screen. The Butter Knife base class filters out rapid repeated clicks.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClickListener extends DebouncingOnClickListener {
  private final RSMCriteriaTemplateFragment$$ViewBinder viewBinder;
  private final RSMCriteriaTemplateFragment target;
  AddClickListener(RSMCriteriaTemplateFragment$$ViewBinder viewBinder, RSMCriteriaTemplateFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClickAdd();
  }
}
