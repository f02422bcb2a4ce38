/*
 * Debounced click listener that forwards a tap to the basic-details fragment's onDeleteClick. A
 * quick double tap triggers it once. The binder reference is held but not read here.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  DeleteClickListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder, RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onDeleteClick();
  }
}
