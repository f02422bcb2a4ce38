/*
 * Receives the time text chosen in the 12-hour tablet picker and writes it into
 * RSMMeetingFragment.et_startTime. The EditText argument is ignored, so the target is always
 * et_startTime.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;

class StartTime12PickerCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {

    final RSMMeetingFragment meetingFragment;

    StartTime12PickerCallback(RSMMeetingFragment f) {
        meetingFragment = f;
    }

    @Override
    public void onTimePickerCallback(String requestString, EditText editText) {
        meetingFragment.et_startTime.setText(requestString);
    }
}
