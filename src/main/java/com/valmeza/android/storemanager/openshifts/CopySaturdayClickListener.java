/*
 * Debounced Butter Knife click listener that routes a tap on its bound view to
 * RSMOpenShiftsCopyFragment.onCopySatClick, ignoring which View was clicked.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopySaturdayClickListener extends DebouncingOnClickListener {
  final RSMOpenShiftsCopyFragment$$ViewBinder binder;

  final RSMOpenShiftsCopyFragment fragment;

  CopySaturdayClickListener(RSMOpenShiftsCopyFragment$$ViewBinder binder,
                            RSMOpenShiftsCopyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onCopySatClick();
  }
}
