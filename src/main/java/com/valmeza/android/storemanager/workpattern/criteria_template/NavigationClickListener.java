/*
 * Forwards a click on the navigation lines button to the fragment's onNavigationClick. It passes
 * the clicked view, so the hosting activity can toggle its drawer; rapid repeat clicks are
 * filtered out.
 */
package com.valmeza.android.storemanager.workpattern.criteria_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  private final RSMCriteriaTemplateFragment$$ViewBinder viewBinder;
  private final RSMCriteriaTemplateFragment target;
  NavigationClickListener(RSMCriteriaTemplateFragment$$ViewBinder viewBinder, RSMCriteriaTemplateFragment target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onNavigationClick(view);
  }
}
