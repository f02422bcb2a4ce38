/*
 * Click listener that forwards a tap to the basic-details fragment's onClickCancel.
 * DebouncingOnClickListener ignores taps that come before the previous one has been handled, so
 * rapid double taps call doClick once.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener
{
  final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  CancelClickListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder, RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onClickCancel();
  }
}
