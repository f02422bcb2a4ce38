/*
 * Forwards a debounced click on the edit-forecast button to RSMForecastFragment.onEditButtonClick
 * and passes the clicked view on, so the fragment can read it.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditButtonClickListener extends DebouncingOnClickListener {
  final RSMForecastFragment$$ViewBinder binder;

  final RSMForecastFragment fragment;

  EditButtonClickListener(RSMForecastFragment$$ViewBinder binder, RSMForecastFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(
    View view
  ) {
    fragment.onEditButtonClick(
      view
    );
  }
}
