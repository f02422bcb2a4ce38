/*
 * Debounced click handler that forwards a cancel click to the fragment's onBtnCancelClicked.
 * ButterKnife's base class drops repeated clicks until the pending one has been handled. The
 * binder is only stored.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final RSMShiftTemplateBasicDetailsFragment$$ViewBinder binder;

  final RSMShiftTemplateBasicDetailsFragment fragment;

  CancelClickListener(RSMShiftTemplateBasicDetailsFragment$$ViewBinder binder,
      RSMShiftTemplateBasicDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onBtnCancelClicked();
  }
}
