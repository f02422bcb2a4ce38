/*
 * Debounced click listener that passes a tap on the notes report entry, with its view, to the
 * report drop-down's onNotesReportClicked.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DropDownNotesClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the drop-down reference; doClick uses only the drop-down.
   */
  final RSMReportDropDown$$ViewBinder binder;
  final RSMReportDropDown dropDown;

  DropDownNotesClickListener(RSMReportDropDown$$ViewBinder binder, RSMReportDropDown dropDown) {
    this.binder = binder;
    this.dropDown = dropDown;
  }

  @Override public void doClick(View view) {
    dropDown.onNotesReportClicked(view);
  }
}
