/*
 * Forwards a debounced click to onPrevClick on the efficiency details fragment; the binder
 * reference is kept but unused here.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrevClickListener extends DebouncingOnClickListener {
  final RSMEfficiencyDetailsFragment$$ViewBinder binder;
  final RSMEfficiencyDetailsFragment fragment;

  PrevClickListener(RSMEfficiencyDetailsFragment$$ViewBinder binder, RSMEfficiencyDetailsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPrevClick();
  }
}
