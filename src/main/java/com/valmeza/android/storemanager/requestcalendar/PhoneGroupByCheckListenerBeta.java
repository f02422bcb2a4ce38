/*
 * Forwards every checked-state change of a group-by radio button to setCheckGroupBy. It fires on
 * both check and uncheck, because isChecked is ignored, so setCheckGroupBy must read the button's
 * state itself.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class PhoneGroupByCheckListenerBeta implements CompoundButton.OnCheckedChangeListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMRequestCalendarFilterPhone phone;

    PhoneGroupByCheckListenerBeta(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone phone, ButterKnife.Finder finder) {
        this.binder = binder;
        this.phone = phone;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the CompoundButton to RadioButton. The method names and 0 indexes only
        // label the error ButterKnife raises when the view is not a RadioButton.
        this.phone.setCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
