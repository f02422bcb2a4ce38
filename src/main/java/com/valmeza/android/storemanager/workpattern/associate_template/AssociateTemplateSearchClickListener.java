/*
 * Routes a tap on the search control to the fragment's onSearchClick. ButterKnife's
 * DebouncingOnClickListener drops repeat clicks until it re-enables, and then it calls doClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateTemplateSearchClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateFragment$$ViewBinder binder;
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateSearchClickListener(RSMAssociateTemplateFragment$$ViewBinder binder, RSMAssociateTemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onSearchClick();
  }
}
