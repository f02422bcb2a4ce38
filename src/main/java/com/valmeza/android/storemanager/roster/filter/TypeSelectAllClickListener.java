/*
 * Forwards a click on its bound view to the fragment's onTypeSelectAllClick handler. Butter
 * Knife's debouncing base class drops rapid repeat taps, so one burst of presses triggers one
 * call.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class TypeSelectAllClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  TypeSelectAllClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called from the base class's onClick on the UI thread once the debounce check lets the click
    // through.
    fragment.onTypeSelectAllClick();
  }
}
