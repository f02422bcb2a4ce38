/*
 * Reacts to a tap on a toggle by rebuilding the rotation data in the hours fragment. Turning the
 * toggle on unchecks the all-week available switch and resets availability. Turning it off
 * restores a reset, a redraw, defaults or the saved models, depending on mode. Every path then
 * clears isFirstTime, marks data changed and updates the buttons.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.ToggleButton;

import com.valmeza.android.storemanager.utils.RSMStringManager;

class HoursAvailableSwitchClickListener implements View.OnClickListener {
    final RSMAddAvailHoursFragment fragment;

    HoursAvailableSwitchClickListener(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((ToggleButton) v).isChecked()) {
            if (this.fragment.mAllWeekAvailableSwitch.isChecked()) {
                this.fragment.mAllWeekAvailableSwitch.setChecked(false);
            }
            this.fragment.resetAvailability(false);
        } else if (this.fragment.addAvail && !this.fragment.mAllWeekAvailableSwitch.isChecked() && !this.fragment.mAllWeekUnavailableSwitch.isChecked()) {
            // In add mode with both all-week switches off, the first interaction resets
            // availability and later ones only redraw.
            if (this.fragment.isFirstTime) {
                this.fragment.resetAvailability(false);
            } else {
                this.fragment.refreshDisplay();
            }
        } else if (RSMStringManager.isEmpty(this.fragment.availabilityModels) || this.fragment.availabilityModels.get(0).getRequestNo().intValue() == 0) {
            this.fragment.setRotationData(this.fragment.createDefaultModels(true));
        } else {
            this.fragment.setRotationData(this.fragment.availabilityModels);
        }
        this.fragment.isFirstTime = false;
        this.fragment.dataChanged = true;
        this.fragment.updateButtonVisibility();
    }
}
