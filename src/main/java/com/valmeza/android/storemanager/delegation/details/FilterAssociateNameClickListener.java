/*
 * Routes a click on the filter popup's associate name field to its onEtAssociateNameClicked, with
 * ButterKnife's debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterAssociateNameClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterAssociateNameClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * Taps arriving before the base class re-enables clicks are ignored, so the handler runs once
   * per burst.
   */
  @Override
  public void doClick(View view) {
    popup.onEtAssociateNameClicked();
  }
}
