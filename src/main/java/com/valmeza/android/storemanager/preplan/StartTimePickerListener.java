/*
 * Takes the time chosen in the 24-hour picker and puts the same string into the fragment's start
 * time view and the shared static displayData, which stores it as text with no conversion to
 * minutes.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;

class StartTimePickerListener implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMAddLocalTaskDetailsTabFragment fragment;

    StartTimePickerListener(RSMAddLocalTaskDetailsTabFragment activity) {
        fragment = activity;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        fragment.start_time_tv.setText(time);
        RSMAddLocalTaskDetailsTabFragment.displayData.setStartTime(time);
    }
}
