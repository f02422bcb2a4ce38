/*
 * Opens the event type drop-down in the details fragment on tap; DebouncingOnClickListener drops a
 * tap arriving before the previous one is handled, so a double tap opens it once.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventTypeDropDownClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;
  
  EventTypeDropDownClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    this.fragment.openEventTypeDropDown();
  }
}
