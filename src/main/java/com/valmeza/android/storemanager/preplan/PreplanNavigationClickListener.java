package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A {@linkplain DebouncingOnClickListener debouncing} {@linkplain android.view.View.OnClickListener click listener}
 * for the {@code onNavigationClick} method.
 * </p>
 */
class PreplanNavigationClickListener extends DebouncingOnClickListener {

  final RSMPreplanFragment$$ViewBinder binder;
  final RSMPreplanFragment fragment;

  PreplanNavigationClickListener(RSMPreplanFragment$$ViewBinder viewBinder, RSMPreplanFragment target) {
    super();
    binder = viewBinder;
    fragment = target;
  }

  /**
   * Debouncing is shared by every listener of this kind, so a quick second tap anywhere is dropped
   * until re-enabled.
   */
  @Override
  public void doClick(View view) {
    fragment.onNavigationClick(view);
  }
}
