package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debouncing listener; passes the clicked view through unchanged so one fragment
 * handler, onViewClicked, serves every view bound here.
 */
class HoursViewClickListener extends DebouncingOnClickListener {
   final RSMAddAvailHoursFragment$$ViewBinder binder;
   final RSMAddAvailHoursFragment fragment;

   HoursViewClickListener(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
