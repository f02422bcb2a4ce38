/*
 * Handles a pick in the open-duration drop-down. The field's text is taken from openEventOptions
 * at that position, not from the value argument, and openDurationIndex keeps the position.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StoreOpenDurationSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMAddStoreHoursActivity activity;

    StoreOpenDurationSelectionListener(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        activity.store_open_duration_et.setText(activity.openEventOptions.get(position).getValue());
        activity.openDurationIndex = position;
    }
}
