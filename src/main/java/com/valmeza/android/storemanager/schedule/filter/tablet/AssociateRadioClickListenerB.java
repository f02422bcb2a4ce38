/*
 * Routes checked-state changes from a compound button to the fragment's onAssociateRadioBtnClick,
 * passing the button as a RadioButton via ButterKnife's Finder; the handler gets no isChecked
 * value and has to ask the button.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class AssociateRadioClickListenerB implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    AssociateRadioClickListenerB(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both position arguments are 0 because the button is the first parameter of
        // onCheckedChanged and of onAssociateRadioBtnClick.
        target.onAssociateRadioBtnClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onAssociateRadioBtnClick", 0));
    }
}
