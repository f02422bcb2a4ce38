/*
 * Debounced click listener that forwards a tap to the copy-to fragment's onStartDateClick.
 * Repeated taps before the first is handled are ignored. The binder reference is held but not read
 * here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyToStartDateClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyToFragment fragment;
  
  CopyToStartDateClickListener(RSMStoreFixedShiftsCopyToFragment$$ViewBinder binder, RSMStoreFixedShiftsCopyToFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onStartDateClick();
  }
}
