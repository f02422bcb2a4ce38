/*
 * Handles a pick in the close before-or-after drop-down. The field's text is taken from
 * beforeAfterOptions at that position, not from the value argument, and closeBeforeAfterIndex
 * keeps the position.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

class StoreCloseTimeSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMAddStoreHoursActivity activity;

    StoreCloseTimeSelectionListener(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        activity.store_close_specific_time_event_et.setText(activity.beforeAfterOptions.get(position).getValue());
        activity.closeBeforeAfterIndex = position;
    }
}
