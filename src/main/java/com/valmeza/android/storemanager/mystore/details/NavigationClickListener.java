/*
 * Forwards a debounced click, with its view, to onNavigationClick on the RQS details screen, which
 * only calls onBackPressed.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
  final RSMRQSDetailsFragment$$ViewBinder binder;
  final RSMRQSDetailsFragment fragment;

  NavigationClickListener(RSMRQSDetailsFragment$$ViewBinder binder, RSMRQSDetailsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNavigationClick(view);
  }
}
