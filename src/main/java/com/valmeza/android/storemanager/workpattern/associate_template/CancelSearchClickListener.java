/*
 * Takes each click that ButterKnife's debouncing base class passes to doClick on the cancel-search
 * button and hands it to the fragment's onCancelClick, which resets the search controls.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelSearchClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateFragment$$ViewBinder binder;

  final RSMAssociateTemplateFragment fragment;

  CancelSearchClickListener(RSMAssociateTemplateFragment$$ViewBinder binder,
      RSMAssociateTemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCancelClick();
  }
}
