/*
 * Debounced Butter Knife click listener for the select-hours fragment. It turns a tap into a call
 * to onRadioButtonClicked, passing the clicked button on to the fragment.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SelectHoursRadioClickListener3 extends DebouncingOnClickListener {
   final RSMAddAvailSelectHoursFragment$$ViewBinder binder;
   final RSMAddAvailSelectHoursFragment fragment;
   final ButterKnife.Finder finder;

   SelectHoursRadioClickListener3(RSMAddAvailSelectHoursFragment$$ViewBinder binder, RSMAddAvailSelectHoursFragment fragment, ButterKnife.Finder finder) {
      super();
      this.binder = binder;
      this.fragment = fragment;
      this.finder = finder;
   }

   @Override
   public void doClick(View view) {
      // castParam receives the view along with the source and target method names and their
      // argument indexes; the cast then requires the bound view to be a RadioButton.
      this.fragment.onRadioButtonClicked((RadioButton)this.finder.castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
   }
}
