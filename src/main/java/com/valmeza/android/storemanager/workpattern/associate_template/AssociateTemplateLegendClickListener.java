/*
 * Routes a tap on the associate template legend control to the fragment's onLegendClick.
 * ButterKnife's DebouncingOnClickListener drops repeat clicks until it re-enables, and then it
 * calls doClick.
 */
package com.valmeza.android.storemanager.workpattern.associate_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateTemplateLegendClickListener extends DebouncingOnClickListener {
  final RSMAssociateTemplateFragment$$ViewBinder binder;
  final RSMAssociateTemplateFragment fragment;

  AssociateTemplateLegendClickListener(RSMAssociateTemplateFragment$$ViewBinder binder, RSMAssociateTemplateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onLegendClick();
  }
}
