/*
 * Routes a click on the filter popup's effective date field to its onEtEffectiveDateClicked,
 * through ButterKnife's debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterEffectiveDateClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterEffectiveDateClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * Repeated taps before the base class re-enables clicks are dropped, so the handler runs only
   * once.
   */
  @Override
  public void doClick(View view) {
    popup.onEtEffectiveDateClicked();
  }
}
