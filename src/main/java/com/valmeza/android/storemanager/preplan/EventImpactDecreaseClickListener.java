/*
 * Routes taps on its view to the details fragment's decreaseImpact; DebouncingOnClickListener
 * drops a tap that arrives before the previous one is handled, so a fast double tap lowers the
 * impact once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventImpactDecreaseClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;
  
  EventImpactDecreaseClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.decreaseImpact();
  }
}
