/*
 * Debounced click listener that forwards a tap to the copy-from fragment's onCancelBtnClick. Taps
 * arriving before the previous one is handled are dropped. The binder reference is held but not
 * read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFromCancelClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  CopyFromCancelClickListener(RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder, RSMStoreFixedShiftsCopyFromFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onCancelBtnClick();
  }
}
