package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing listener: the base class drops repeat taps until it re-enables itself,
 * so one burst triggers onAvailabilityClick once.
 */
class HoursAvailabilityClickListener extends DebouncingOnClickListener {
   final RSMAddAvailHoursFragment$$ViewBinder binder;
   final RSMAddAvailHoursFragment fragment;

   HoursAvailabilityClickListener(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onAvailabilityClick();
   }
}
