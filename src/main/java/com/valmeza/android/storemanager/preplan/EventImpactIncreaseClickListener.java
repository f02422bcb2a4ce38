/*
 * Routes taps on its view to the details fragment's increaseImpact; DebouncingOnClickListener
 * drops a tap arriving before the previous one is handled, so a fast double tap raises the impact
 * once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventImpactIncreaseClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;
  
  EventImpactIncreaseClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.increaseImpact();
  }
}
