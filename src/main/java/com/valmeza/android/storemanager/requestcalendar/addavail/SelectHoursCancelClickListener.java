/*
 * Debounced Butter Knife click listener for the select-hours fragment. A tap on the bound view
 * calls onCancelButtonClicked and drops the view, so what cancelling does is decided entirely by
 * the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectHoursCancelClickListener extends DebouncingOnClickListener {
   final RSMAddAvailSelectHoursFragment$$ViewBinder binder;
   final RSMAddAvailSelectHoursFragment fragment;

   SelectHoursCancelClickListener(RSMAddAvailSelectHoursFragment$$ViewBinder binder, RSMAddAvailSelectHoursFragment fragment) {
      super();
      this.binder = binder;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onCancelButtonClicked();
   }
}
