/*
 * Routes a debounced click on the bound view to the search activity's onClearClick.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClearClickListener extends DebouncingOnClickListener {
  final RSMSearchActivity$$ViewBinder binder;

  final RSMSearchActivity activity;

  SearchClearClickListener(RSMSearchActivity$$ViewBinder binder, RSMSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The debouncing base ignores a second tap that arrives before its re-enable runnable runs.
   */
  @Override
  public void doClick(View view) {
    activity.onClearClick();
  }
}
