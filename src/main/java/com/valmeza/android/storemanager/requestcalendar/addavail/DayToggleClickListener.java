/*
 * Click handler for one day toggle in the select-hours fragment. It carries that day's position
 * and key so the fragment can toggle the day's view and then rebuild the availability layouts. If
 * either step throws, the progress bar is stopped and the error is logged.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

class DayToggleClickListener implements View.OnClickListener {
   final String dayKey;
   final RSMAddAvailSelectHoursFragment fragment;
   final int position;

   DayToggleClickListener(RSMAddAvailSelectHoursFragment fragment, int position, String dayKey) {
      this.fragment = fragment;
      this.position = position;
      this.dayKey = dayKey;
   }

   @Override
   public void onClick(View view) {
      try {
         this.fragment.toggleDayView(view, this.position, this.dayKey, true);
         this.fragment.populateAvailLayouts();
      } catch (Exception e) {
         this.fragment.stopProgressBar();
         ValmezaLogger.error(RSMAddAvailSelectHoursFragment.logTag, e);
      }

   }
}
