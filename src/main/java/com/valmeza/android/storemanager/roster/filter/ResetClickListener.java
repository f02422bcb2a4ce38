/*
 * Forwards a click on its bound view to the fragment's onResetClick handler. Butter Knife's
 * debouncing base class drops repeat taps that arrive in quick succession.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class ResetClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  ResetClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called synchronously from onClick on the UI thread once the debounce check in the base class
    // passes.
    fragment.onResetClick();
  }
}
