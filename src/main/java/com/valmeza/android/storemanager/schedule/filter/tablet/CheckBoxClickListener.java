/*
 * Passes each checked-state change of a compound button to the fragment's onCheckBoxClick, with
 * ButterKnife's Finder casting it to CheckBox; the isChecked flag is not forwarded, so the handler
 * reads the state itself.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class CheckBoxClickListener implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    CheckBoxClickListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam maps parameter 0 of onCheckedChanged to parameter 0 of onCheckBoxClick; the
        // names are used to describe a cast failure.
        target.onCheckBoxClick(finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
