/*
 * Debounced click listener that forwards a tap to onIbSearchClicked on the
 * RSMResponderListFragment it was built with. The stored binder is kept but doClick never uses it.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {
  final RSMResponderListFragment$$ViewBinder binder;

  final RSMResponderListFragment fragment;

  SearchButtonClickListener(RSMResponderListFragment$$ViewBinder binder,
      RSMResponderListFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View arg0) {
    fragment.onIbSearchClicked();
  }
}
