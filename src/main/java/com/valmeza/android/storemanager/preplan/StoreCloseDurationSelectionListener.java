/*
 * Handles a pick in the close-duration drop-down. The field's text is taken from closeEventOptions
 * at that position, not from the value argument, and closeDurationIndex keeps the position.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StoreCloseDurationSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMAddStoreHoursActivity activity;

    StoreCloseDurationSelectionListener(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        activity.store_close_duration_et.setText(activity.closeEventOptions.get(position).getValue());
        activity.closeDurationIndex = position;
    }
}
