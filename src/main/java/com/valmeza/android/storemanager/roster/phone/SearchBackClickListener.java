/*
 * Routes a debounced click on the bound view to the search activity's onBackBtnClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBackClickListener extends DebouncingOnClickListener {
  final RSMSearchActivity$$ViewBinder binder;

  final RSMSearchActivity activity;

  SearchBackClickListener(RSMSearchActivity$$ViewBinder binder, RSMSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * A tap arriving while the debouncing base is still disabled never reaches this method.
   */
  @Override
  public void doClick(View view) {
    activity.onBackBtnClick();
  }
}
