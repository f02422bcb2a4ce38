/*
 * Routes a tap on the navigation control to the fragment's onNavigationClick and passes the tapped
 * view along. ButterKnife's DebouncingOnClickListener drops repeat clicks until it re-enables.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateTemplateNavigationClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateFragment$$ViewBinder binder;
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateNavigationClickListener(RSMAssociateTemplateFragment$$ViewBinder binder, RSMAssociateTemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onNavigationClick(view);
  }
}
