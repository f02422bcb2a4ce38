/*
 * Fills the store close specific-time field from the duration picker. The activity's parseMinutes
 * turns the picked string into an int, which RSMUtility.getConvertedTimeForWorkPattern formats for
 * display.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StoreCloseDurationCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMAddStoreHoursActivity activity;

    StoreCloseDurationCallback(RSMAddStoreHoursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDurationPickerCallback(String duration, EditText timePickerEditText) {
        int durationValue = activity.parseMinutes(duration);
        // The Long.valueOf(...).longValue() step only widens the int. The EditText argument is
        // ignored, and the activity's own field is always written.
        activity.store_close_specific_time_et.setText(RSMUtility.getConvertedTimeForWorkPattern(Long.valueOf(durationValue).longValue(),
                activity.getApplicationContext()));
    }
}
