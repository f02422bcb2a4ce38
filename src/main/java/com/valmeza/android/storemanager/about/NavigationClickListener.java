/*
 * Debounced click adapter that forwards a tap on the About screen's navigation control to the
 * fragment, passing along the tapped view.
 */
package com.valmeza.android.storemanager.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  final RSMAboutFragment$$ViewBinder binder;
  final RSMAboutFragment target;

  NavigationClickListener(RSMAboutFragment$$ViewBinder binder, RSMAboutFragment target) {
    this.binder = binder;
    this.target = target;
  }

  /**
   * The view is passed through unchanged because onNavigationClick hands it on to the activity's
   * toggleDrawer.
   */
  @Override
  public void doClick(
      View view) {
    target.onNavigationClick(view);
  }
}
