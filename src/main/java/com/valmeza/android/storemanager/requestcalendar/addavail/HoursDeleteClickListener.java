/*
 * Debounced Butter Knife click listener for the hours fragment. A tap on its bound view calls
 * onDeleteClicked, and the tapped view itself is not passed along.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HoursDeleteClickListener extends DebouncingOnClickListener {
   final RSMAddAvailHoursFragment$$ViewBinder binder;
   final RSMAddAvailHoursFragment fragment;

   HoursDeleteClickListener(RSMAddAvailHoursFragment$$ViewBinder binder, RSMAddAvailHoursFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onDeleteClicked();
   }
}
