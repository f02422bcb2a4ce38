/*
 * Calls saveNotesClick on the notes activity once DebouncingOnClickListener has let the click
 * through.
 */
package com.valmeza.android.storemanager.requestcalendar.add_request_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveNotesClickListener
        extends DebouncingOnClickListener {
  final RSMRequestCalendarNotesActivity$$ViewBinder binder;
  final RSMRequestCalendarNotesActivity target;

  SaveNotesClickListener(RSMRequestCalendarNotesActivity$$ViewBinder binder, RSMRequestCalendarNotesActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // CancelNotesClickListener calls onCancelButtonClick on the same activity.
    target.saveNotesClick();
  }
}
