/*
 * Debounced click listener that forwards a tap to the basic-details fragment's onClickSave. A
 * quick double tap saves once. The binder reference is held but not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  SaveClickListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder, RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onClickSave();
  }
}
