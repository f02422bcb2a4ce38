/*
 * Debounced click listener that passes the tapped view on to the copy-from fragment's
 * onTemplateNameClick. Rapid repeat taps are dropped. The binder reference is held but not read
 * here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TemplateNameClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  TemplateNameClickListener(RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder, RSMStoreFixedShiftsCopyFromFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onTemplateNameClick(view);
  }
}
