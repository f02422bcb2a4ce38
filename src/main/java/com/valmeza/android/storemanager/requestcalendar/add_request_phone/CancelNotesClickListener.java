/*
 * Calls onCancelButtonClick on the notes activity when its view is clicked;
 * DebouncingOnClickListener drops quick repeat taps.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelNotesClickListener
        extends DebouncingOnClickListener {
  final RSMRequestCalendarNotesActivity$$ViewBinder binder;
  final RSMRequestCalendarNotesActivity target;

  CancelNotesClickListener(RSMRequestCalendarNotesActivity$$ViewBinder binder, RSMRequestCalendarNotesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Pairs with SaveNotesClickListener, which targets the same activity.
    target.onCancelButtonClick();
  }
}
