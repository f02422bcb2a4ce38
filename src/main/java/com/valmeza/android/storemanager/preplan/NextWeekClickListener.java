package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * A {@linkplain DebouncingOnClickListener debouncing} {@linkplain android.view.View.OnClickListener click listener}
 * for the {@code nextWeekClick} method.
 * </p>
 */
class NextWeekClickListener extends DebouncingOnClickListener {

  final RSMPreplanFragment$$ViewBinder binder;
  final RSMPreplanFragment fragment;

  NextWeekClickListener(RSMPreplanFragment$$ViewBinder viewBinder, RSMPreplanFragment target) {
    super();
    binder = viewBinder;
    fragment = target;
  }

  /**
   * Debounced with every listener of this kind, so a quick second tap is dropped until clicks are
   * re-enabled.
   */
  @Override
  public void doClick(View view) {
    fragment.nextWeekClick();
  }
}
