/*
 * Debounced click handler that forwards a save click to the fragment's onBtnSaveClicked.
 * ButterKnife's base class drops repeated clicks until the pending one has been handled. The
 * binder is only stored.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final RSMShiftTemplateBasicDetailsFragment$$ViewBinder binder;

  final RSMShiftTemplateBasicDetailsFragment fragment;

  SaveClickListener(RSMShiftTemplateBasicDetailsFragment$$ViewBinder binder,
      RSMShiftTemplateBasicDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onBtnSaveClicked();
  }
}
