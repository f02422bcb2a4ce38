/*
 * Relays checked-state changes to the fragment's onCheckBoxClick, casting the CompoundButton to
 * CheckBox through ButterKnife's Finder; the boolean checked flag is dropped and only the button
 * is passed to the handler.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class CheckBoxClickListenerAlt implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    CheckBoxClickListenerAlt(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The listener and handler names and the two zero positions tell castParam which argument
        // is being cast, for its error message.
        target.onCheckBoxClick(this.finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
