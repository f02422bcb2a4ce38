/*
 * Routes a click on the filter popup's apply button to onFilterApplyButtonClick, through
 * ButterKnife's click debouncing.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterApplyClickListener extends DebouncingOnClickListener {
  final RSMDelegationFilterPopup$$ViewBinder binder;

  final RSMDelegationFilterPopup popup;

  FilterApplyClickListener(RSMDelegationFilterPopup$$ViewBinder binder,
      RSMDelegationFilterPopup popup) {
    super();
    this.binder = binder;
    this.popup = popup;
  }

  /**
   * A second tap before the base class re-enables clicks is dropped, so the filter is applied
   * once.
   */
  @Override
  public void doClick(View view) {
    popup.onFilterApplyButtonClick();
  }
}
