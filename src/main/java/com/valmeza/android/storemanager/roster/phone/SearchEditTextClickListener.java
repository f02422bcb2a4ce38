/*
 * Routes a debounced click on the bound view to the search activity's onEditTextClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchEditTextClickListener extends DebouncingOnClickListener {
  final RSMSearchActivity$$ViewBinder binder;

  final RSMSearchActivity activity;

  SearchEditTextClickListener(RSMSearchActivity$$ViewBinder binder, RSMSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The debouncing base drops a tap that lands before its posted re-enable runnable has run.
   */
  @Override
  public void doClick(View view) {
    activity.onEditTextClick();
  }
}
