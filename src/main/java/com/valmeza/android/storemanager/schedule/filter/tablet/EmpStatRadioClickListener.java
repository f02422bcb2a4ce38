/*
 * Hands each checked-state change to the fragment's onEmpStatClick, with ButterKnife's Finder
 * casting the button to RadioButton first; the isChecked flag is not passed on, so the handler
 * must check the button's state.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class EmpStatRadioClickListener implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    EmpStatRadioClickListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam links parameter 0 of onCheckedChanged to parameter 0 of onEmpStatClick, and
        // uses the names to describe a cast failure.
        target.onEmpStatClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onEmpStatClick", 0));
    }
}
