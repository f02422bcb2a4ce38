/*
 * Calls the events-details fragment's onEventDescEntered whenever the description text changes, so
 * the fragment can react while the user types.
 */
package com.valmeza.android.storemanager.preplan;

import android.text.Editable;
import android.text.TextWatcher;

class EventDescriptionWatcher
  implements TextWatcher
{
  final RSMAddEventsDetailsFragment$$ViewBinder binder;
  final RSMAddEventsDetailsFragment fragment;

  EventDescriptionWatcher(RSMAddEventsDetailsFragment$$ViewBinder binder, RSMAddEventsDetailsFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Runs on every change, including deletions and programmatic setText, so the handler fires
    // once per edit and not once when typing ends; the other two hooks do nothing.
    fragment.onEventDescEntered();
  }
}
