/*
 * Writes the time picked in the 12-hour picker into the start time field. It then converts that
 * field's text to minutes with the tab's context and saves the count through setStrtTime in the
 * shared static selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TaskStartTime12HourPickerListener implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMAddMinimumCoverageTab tab;

    TaskStartTime12HourPickerListener(RSMAddMinimumCoverageTab activity) {
        tab = activity;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        tab.task_start_time_et.setText(time);
        int temp = RSMUtility.getConvertedTimeinMinutes(tab.task_start_time_et.getText().toString(), tab.getContext());
        RSMAddMinimumCoverageActivity.selectedDisplayData.setStrtTime(temp);
    }
}
