/*
 * Routes taps on the bound view to the fragment's onMoreClick through ButterKnife's debouncing
 * base, which drops a rapid second tap.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/***
 * Hidden class for More Click
 */
class SchFragmentMoreClickListener
  extends DebouncingOnClickListener
{
  final RSMAboveStoreSchFragmentTemp$$ViewBinder binder;
  final RSMAboveStoreSchFragmentTemp fragment;
  
  SchFragmentMoreClickListener(RSMAboveStoreSchFragmentTemp$$ViewBinder binder, RSMAboveStoreSchFragmentTemp fragment)
  {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    fragment.onMoreClick();
  }
}
