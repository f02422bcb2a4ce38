/*
 * Forwards a click on its bound view to the fragment's onCloseButtonClick handler. The Butter
 * Knife debouncing base class ignores rapid repeat taps, so the handler runs once per burst.
 */
package com.valmeza.android.storemanager.roster.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/* Generated class from Butter Knife. Do not modify! */
class CloseButtonClickListener extends DebouncingOnClickListener {
  final RSMRosterFilterPopupFragment$$ViewBinder viewBinder;

  final RSMRosterFilterPopupFragment fragment;

  CloseButtonClickListener(RSMRosterFilterPopupFragment$$ViewBinder viewBinder, RSMRosterFilterPopupFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs synchronously inside the base class's onClick, on the UI thread that delivered the
    // click.
    fragment.onCloseButtonClick();
  }
}
