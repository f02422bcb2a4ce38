package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap that opens the event type dropdown. A quick second tap does not open it again.
 */
class EventTypeDropDownClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;
  
  EventTypeDropDownClickListener(RSMAddEventsDetailsFragment$$ViewBinder paramRSMAddEventsDetailsFragment$$ViewBinder, RSMAddEventsDetailsFragment paramRSMAddEventsDetailsFragment)
  {
    this.binder = paramRSMAddEventsDetailsFragment$$ViewBinder;
    this.fragment = paramRSMAddEventsDetailsFragment;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.fragment.openEventTypeDropDown();
  }
}
