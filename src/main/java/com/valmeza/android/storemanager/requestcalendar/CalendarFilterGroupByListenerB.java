package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Second phone-filter binding, so another radio button shares the same setCheckGroupBy handler.
 */
class CalendarFilterGroupByListenerB implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone target;
    final ButterKnife.Finder finder;

    CalendarFilterGroupByListenerB(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Called on both checking and unchecking because isChecked is ignored. castParam fails with a
        // message naming both methods if the view isn't a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
