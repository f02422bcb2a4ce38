/*
 * Click handler that switches an RSMDurationPickerPhone between its AM-hours and PM-hours layouts.
 * It reads and writes the picker's shared isPmSelected flag to decide which way to switch.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerToggleListener implements View.OnClickListener {
    final RSMDurationPickerPhone phone;

    DurationPickerToggleListener(RSMDurationPickerPhone phone) {
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // isPmSelected must match which layout is visible. Each click shows exactly one layout,
        // hides the other and inverts the flag, so repeated clicks alternate AM, PM, AM.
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
