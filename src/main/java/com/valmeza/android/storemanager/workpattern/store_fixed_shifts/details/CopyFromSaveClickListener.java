/*
 * Debounced click listener that forwards a tap to the copy-from fragment's onSaveBtnClick. A quick
 * second tap is dropped, so a double tap saves once. The binder reference is not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyFromSaveClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  CopyFromSaveClickListener(RSMStoreFixedShiftsCopyFromFragment$$ViewBinder binder, RSMStoreFixedShiftsCopyFromFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onSaveBtnClick();
  }
}
