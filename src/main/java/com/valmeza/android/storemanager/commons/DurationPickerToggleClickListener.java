/*
 * Click handler that swaps which of the two hour grids is visible and keeps isPm in line with the
 * grid now shown.
 */
package com.valmeza.android.storemanager.commons;

import android.view.View;

class DurationPickerToggleClickListener implements View.OnClickListener {

    final RSMDurationPickerFragment durationPickerFragment;

    DurationPickerToggleClickListener(RSMDurationPickerFragment durationPickerFragment) {
        this.durationPickerFragment = durationPickerFragment;
    }

    @Override
    public void onClick(View view) {
        // While isPm is false the amHours grid is the one showing, so a click reveals pmHours and
        // sets the flag; the next click reverses both.
        if (!durationPickerFragment.isPm) {
            durationPickerFragment.amHours.setVisibility(View.GONE);
            durationPickerFragment.pmHours.setVisibility(View.VISIBLE);
            durationPickerFragment.isPm = true;
        } else {
            durationPickerFragment.amHours.setVisibility(View.VISIBLE);
            durationPickerFragment.pmHours.setVisibility(View.GONE);
            durationPickerFragment.isPm = false;
        }
    }
}
