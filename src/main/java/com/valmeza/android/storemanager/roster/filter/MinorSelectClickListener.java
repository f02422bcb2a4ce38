/*
 * Forwards a click on its bound view to the fragment's onMinorSelectClick handler. The debouncing
 * base class filters out quick repeat taps before doClick is reached.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class MinorSelectClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  MinorSelectClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Invoked from the base class's onClick on the UI thread, so view updates in the handler need
    // no posting.
    fragment.onMinorSelectClick();
  }
}
