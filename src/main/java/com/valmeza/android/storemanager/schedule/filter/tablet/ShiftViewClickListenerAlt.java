/*
 * Relays checked-state changes from a compound button to the fragment's onShiftViewClick, with
 * ButterKnife's Finder casting it to RadioButton first; only the button is passed on, not the
 * boolean.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ShiftViewClickListenerAlt implements CompoundButton.OnCheckedChangeListener {

    final RSMScheduleDisplayPreferenceFragment$$ViewBinder binder;
    final RSMScheduleDisplayPreferenceFragment target;
    final ButterKnife.Finder finder;

    ShiftViewClickListenerAlt(RSMScheduleDisplayPreferenceFragment$$ViewBinder binder, RSMScheduleDisplayPreferenceFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The listener and handler names and the two zero positions tell castParam which argument
        // it is casting, for its error message.
        target.onShiftViewClick(this.finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onShiftViewClick", 0));
    }
}
