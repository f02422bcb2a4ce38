package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Forwards each checked-state change on the bound button to the phone filter's setCheckGroupBy.
 */
class CalendarFilterGroupByListener implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone target;
    final ButterKnife.Finder finder;

    CalendarFilterGroupByListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The isChecked flag is ignored, so unchecking also calls setCheckGroupBy. castParam
        // fails, naming both methods, when the view is not a RadioButton.
        this.target.setCheckGroupBy((RadioButton)this.finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
