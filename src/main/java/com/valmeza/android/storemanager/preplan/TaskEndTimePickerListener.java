/*
 * Writes the time picked in the 24-hour picker into the end time field. It then converts that
 * field's text to minutes with the tab's context and saves the count as the end time in the shared
 * static selectedDisplayData.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TaskEndTimePickerListener implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMAddMinimumCoverageTab tab;

    TaskEndTimePickerListener(RSMAddMinimumCoverageTab activity) {
        tab = activity;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        tab.task_end_time_et.setText(time);
        int temp = RSMUtility.getConvertedTimeinMinutes(tab.task_end_time_et.getText().toString(), tab.getContext());
        RSMAddMinimumCoverageActivity.selectedDisplayData.setEndTime(temp);
    }
}
