/*
 * Forwards clicks to the fragment's selectReason, passing the clicked view. ButterKnife's
 * debouncing base drops repeat clicks that arrive before the previous click is handled.
 */
package com.valmeza.android.storemanager.requests;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestTypeClickListener extends DebouncingOnClickListener {
  final RSMTrendRequestFragment$$ViewBinder viewBinder;

  final RSMTrendRequestFragment fragment;

  RequestTypeClickListener(RSMTrendRequestFragment$$ViewBinder viewBinder,
                    RSMTrendRequestFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override public void doClick(
    View view) {
    fragment.selectReason(
      view);
  }
}
