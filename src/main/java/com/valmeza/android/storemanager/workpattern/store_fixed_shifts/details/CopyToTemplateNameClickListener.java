/*
 * Debounced click listener that forwards a tap to the copy-to fragment's onTemplateNameClick, with
 * no arguments. Rapid repeat taps are dropped. The binder reference is held but not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToTemplateNameClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyToFragment fragment;
  
  CopyToTemplateNameClickListener(RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder, RSMStoreFixedShiftsCopyToFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onTemplateNameClick();
  }
}
