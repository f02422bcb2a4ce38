/*
 * Routes a tap on the associate template screen's add control to the fragment's onClickAdd.
 * ButterKnife's DebouncingOnClickListener drops repeat clicks until it re-enables, and then it
 * calls doClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateTemplateAddClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateFragment$$ViewBinder binder;
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateAddClickListener(RSMAssociateTemplateFragment$$ViewBinder binder, RSMAssociateTemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClickAdd();
  }
}
