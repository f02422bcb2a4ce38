/*
 * Passes taps on the Next button to the local task fragment's onNextClick;
 * DebouncingOnClickListener drops a tap arriving before the previous one is handled, so a double
 * tap advances once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocalTaskNextClickListener
  extends DebouncingOnClickListener
{
  final RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder;
  final RSMAddLocalTaskDetailsTabFragment fragment;
  
  LocalTaskNextClickListener(RSMAddLocalTaskDetailsTabFragment$$ViewBinder binder, RSMAddLocalTaskDetailsTabFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.onNextClick();
  }
}
