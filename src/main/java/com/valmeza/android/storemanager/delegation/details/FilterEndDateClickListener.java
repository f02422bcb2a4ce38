/*
 * Routes a click on the filter popup's end date field to its onEtEndDateClicked, with
 * ButterKnife's click debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterEndDateClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterEndDateClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * Only the first of several rapid taps reaches onEtEndDateClicked, since the base class blocks
   * clicks briefly.
   */
  @Override
  public void doClick(View view) {
    popup.onEtEndDateClicked();
  }
}
