/*
 * Forwards a click to onBackPressed on the efficiency details fragment it was built with, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.valmeza.android.storemanager.mystore.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RSMEfficiencyDetailsFragment$$ViewBinder binder;
  final RSMEfficiencyDetailsFragment fragment;

  BackClickListener(RSMEfficiencyDetailsFragment$$ViewBinder binder, RSMEfficiencyDetailsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onBackPressed();
  }
}
