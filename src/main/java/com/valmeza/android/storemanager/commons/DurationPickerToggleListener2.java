/*
 * Click handler that switches an RSMDurationPickerPhone between its AM-hours and PM-hours layouts,
 * using the picker's isPmSelected flag as the current state.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerToggleListener2 implements View.OnClickListener {
    final RSMDurationPickerPhone phone;

    DurationPickerToggleListener2(RSMDurationPickerPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // Each click leaves exactly one of the two layouts visible and flips isPmSelected to
        // match, so the flag and the views stay in step.
        if (!phone.isPmSelected) {
            phone.amHoursLayout.setVisibility(View.GONE);
            phone.pmHoursLayout.setVisibility(View.VISIBLE);
            phone.isPmSelected = true;
        } else {
            phone.amHoursLayout.setVisibility(View.VISIBLE);
            phone.pmHoursLayout.setVisibility(View.GONE);
            phone.isPmSelected = false;
        }
    }
}
