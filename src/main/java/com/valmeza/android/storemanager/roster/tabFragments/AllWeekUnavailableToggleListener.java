package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.ToggleButton;

import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

/**
 * Click handler for the all-week unavailable toggle, which reads the checked state after the
 * click.
 */
class AllWeekUnavailableToggleListener implements View.OnClickListener {
    final RSMRosterAvailabilityTabFragment fragment;

    AllWeekUnavailableToggleListener(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        boolean isChecked = ((ToggleButton) view).isChecked();
        // The checked branch turns mAllWeekUnavailableSwitch off first if it is on.
        if (isChecked) {
            if (this.fragment.mAllWeekUnavailableSwitch.isChecked()) {
                this.fragment.mAllWeekUnavailableSwitch.setChecked(false);
            }
            RSMRosterAvailabilityTabFragment.access$5900(this.fragment, true);
        } else if (this.fragment.availabilityInfo == null
                || RSMStringManager.isEmpty(this.fragment.availabilityInfo.getListOfAvailability())
                || ((RSMAvailabilityData) this.fragment.availabilityInfo.getListOfAvailability().get(0)).getRequestNo() == 0) {
            RSMRosterAvailabilityTabFragment.access$6100(this.fragment, false);
        } else {
            RSMRosterAvailabilityTabFragment.access$6700(this.fragment, this.fragment.availabilityInfo.getListOfAvailability());
        }
        // Set on every click, whichever branch ran.
        this.fragment.dataChanged = true;
        this.fragment.refreshViews();
    }
}
