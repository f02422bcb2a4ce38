/*
 * Forwards each checked-state change to the fragment's onShiftViewClick, after ButterKnife's
 * Finder casts the CompoundButton to RadioButton; the isChecked flag is dropped, so the handler
 * reads the state from the button.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ShiftViewClickListener implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    ShiftViewClickListener(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam maps parameter 0 of onCheckedChanged to parameter 0 of onShiftViewClick, and
        // the names describe a cast failure.
        target.onShiftViewClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onShiftViewClick", 0));
    }
}
