/*
 * Routes a click on the filter popup's function control to its onFunctionClick, through
 * ButterKnife's debounced click handling.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterFunctionClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterFunctionClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * Taps that land before the base class re-enables clicks are dropped, so onFunctionClick runs
   * once.
   */
  @Override
  public void doClick(View view) {
    popup.onFunctionClick();
  }
}
