/*
 * Handles a tap on a toggle by rebuilding the hours fragment's rotation data. Turning it on
 * unchecks the all-week unavailable switch and resets availability with true. Turning it off
 * chooses a reset, a redraw, defaults or the saved models. Each path then clears isFirstTime,
 * marks data changed and refreshes the buttons.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import android.view.View;
import android.widget.ToggleButton;

import com.valmeza.android.storemanager.utils.RSMStringManager;

class HoursUnavailableSwitchClickListener implements View.OnClickListener {
    final RSMAddAvailHoursFragment fragment;

    HoursUnavailableSwitchClickListener(RSMAddAvailHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((ToggleButton) v).isChecked()) {
            if (this.fragment.mAllWeekUnavailableSwitch.isChecked()) {
                this.fragment.mAllWeekUnavailableSwitch.setChecked(false);
            }
            this.fragment.resetAvailability(true);
        } else if (this.fragment.addAvail && !this.fragment.mAllWeekAvailableSwitch.isChecked() && !this.fragment.mAllWeekUnavailableSwitch.isChecked()) {
            // In add mode with both all-week switches off, only the first interaction resets
            // availability, and later ones just redraw.
            if (this.fragment.isFirstTime) {
                this.fragment.resetAvailability(false);
            } else {
                this.fragment.refreshDisplay();
            }
        } else if (RSMStringManager.isEmpty(this.fragment.availabilityModels) || this.fragment.availabilityModels.get(0).getRequestNo().intValue() == 0) {
            // Defaults are built with false here. The saved models are used only when present and
            // when the first one has a nonzero request number.
            this.fragment.setRotationData(this.fragment.createDefaultModels(false));
        } else {
            this.fragment.setRotationData(this.fragment.availabilityModels);
        }
        this.fragment.isFirstTime = false;
        this.fragment.dataChanged = true;
        this.fragment.updateButtonVisibility();
    }
}
