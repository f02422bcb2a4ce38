/*
 * Forwards a click on its bound view to the fragment's onapplyClick handler. Butter Knife's
 * DebouncingOnClickListener base class drops rapid repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class ApplyClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  ApplyClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Called from the base class's onClick on the UI thread, so the handler can touch views
    // directly.
    fragment.onapplyClick();
  }
}
