/*
 * Receives the time text chosen in the 24-hour tablet picker and writes it into
 * RSMMeetingFragment.et_startTime. The EditText argument is not used, so the field updated is
 * fixed.
 */
package com.valmeza.android.storemanager.preplan.tabsFragments;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;

class StartTime24PickerCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {

    final RSMMeetingFragment meetingFragment;

    StartTime24PickerCallback(RSMMeetingFragment f) {meetingFragment = f;}

    @Override
    public void onTimePickerCallback(String requestString, EditText editText) {
        meetingFragment.et_startTime.setText(requestString);
    }
}
