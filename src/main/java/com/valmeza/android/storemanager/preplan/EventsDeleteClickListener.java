/*
 * Sends a click on the delete control to the events-details fragment's onDeleteClick, with the
 * debouncing base class ignoring taps that arrive before its re-enable runs.
 */
package com.valmeza.android.storemanager.preplan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EventsDeleteClickListener
  extends DebouncingOnClickListener
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;

  EventsDeleteClickListener(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    fragment.onDeleteClick();
  }
}
