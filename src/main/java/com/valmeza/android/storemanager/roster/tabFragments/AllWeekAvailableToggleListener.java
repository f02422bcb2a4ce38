/*
 * Handles a click on an all-week toggle by rebuilding the fragment's availability display, then
 * putting the fragment in edit mode and refreshing its action buttons. Turning the toggle on
 * clears mAllWeekAvailableSwitch and reloads with false. Turning it off either reloads with true
 * or regroups the selected item's saved entries.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;
import android.widget.ToggleButton;

import com.valmeza.android.storemanager.utils.RSMStringManager;

class AllWeekAvailableToggleListener implements View.OnClickListener {
    final RSMRosterAvailabilityTabFragment fragment;

    AllWeekAvailableToggleListener(RSMRosterAvailabilityTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        boolean isChecked = ((ToggleButton) view).isChecked();
        // The clicked toggle's state after the click picks the branch, and clearing the switch
        // first stops both from staying on together.
        if (isChecked) {
            if (this.fragment.mAllWeekAvailableSwitch.isChecked()) {
                this.fragment.mAllWeekAvailableSwitch.setChecked(false);
            }
            this.fragment.reloadAvailability(false);
        } else if (this.fragment.selectedItem == null
                || RSMStringManager.isEmpty(this.fragment.selectedItem.getListOfAvailability())
                || this.fragment.selectedItem.getListOfAvailability().get(0).getRequestNo() == 0) {
            // The conditions are checked left to right, so get(0) runs only after isEmpty returned
            // false.
            this.fragment.reloadAvailability(true);
        } else {
            this.fragment.groupByRotation(this.fragment.selectedItem.getListOfAvailability());
        }
        // Set on every path before updateActionButtons, so the buttons always reflect edit mode.
        this.fragment.editMode = true;
        this.fragment.updateActionButtons();
    }
}
