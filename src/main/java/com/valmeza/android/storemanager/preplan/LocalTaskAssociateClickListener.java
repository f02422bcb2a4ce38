/*
 * Passes taps on the number-of-associates view to the local task fragment's noOfAssociateTapped;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled, so double
 * taps trigger it once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskAssociateClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskAssociateClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.noOfAssociateTapped();
  }
}
