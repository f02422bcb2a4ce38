/*
 * Debounced Butter Knife click listener that calls the select-hours fragment's OnDoneButtonClicked
 * on a tap. SelectHoursDoneDialogListener reaches the same method from a dialog button, so both
 * paths share one done handler.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHoursDoneClickListener extends DebouncingOnClickListener {
   final RSMAddAvailSelectHoursFragment$$ViewBinder binder;
   final RSMAddAvailSelectHoursFragment fragment;

   SelectHoursDoneClickListener(RSMAddAvailSelectHoursFragment$$ViewBinder binder, RSMAddAvailSelectHoursFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.OnDoneButtonClicked();
   }
}
