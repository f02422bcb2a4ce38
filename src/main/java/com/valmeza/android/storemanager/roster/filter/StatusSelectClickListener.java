/*
 * Forwards a click on its bound view to the fragment's onStatusSelectClick handler. Its Butter
 * Knife debouncing base class drops taps that follow each other too quickly.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class StatusSelectClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  StatusSelectClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Invoked synchronously from onClick on the UI thread, so the handler may update views
    // directly.
    fragment.onStatusSelectClick();
  }
}
