/*
 * Applies a store picked from the dropdown: it shows the name, records the unit id and location,
 * and reloads the roster for the fragment's current date and period.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class RosterLocationSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {

    final RSMRosterListFragment fragment;

    RosterLocationSelectCallback(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskCallback(String storeName, RSMTaskListData taskListData) {

        fragment.storeDropDownTV.setText(storeName);
        // The unit id is the text before the first space, for example "1234 - Main" gives "1234";
        // a name with no space is used whole.
        String[] stringValues = storeName.split(" ");
        fragment.locationData.setUnitId(stringValues[0]);
        fragment.locationData.setLocation(storeName);
        fragment.loadRoster(stringValues[0], fragment.selectedDate, fragment.selectedPeriod);

    }
}
