/*
 * Routes a click on the filter popup's reset control to its onResetClick, filtered through
 * ButterKnife's click debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterResetClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterResetClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * A second tap before the base class re-enables clicks is ignored, so the reset runs once.
   */
  @Override
  public void doClick(View view) {
    popup.onResetClick();
  }
}
