/*
 * Copies the time string chosen in the 12-hour tablet picker, unchanged, into the activity's store
 * close time field. The EditText passed by the picker is not used.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;

class StoreCloseTimeCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddStoreHoursActivity activity;

    StoreCloseTimeCallback(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePickerCallback(String timeStr, EditText mtimefield) {
        activity.store_close_time_et.setText(timeStr);
    }
}
