/*
 * Receives a start time from the 24-hour picker for one edit-shift row. It writes the text into
 * the start-time field, clears its highlight and passes the time in minutes to the adapter under
 * the "ST" code before refreshing every row.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EditShiftStartTime24Callback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {

    final EditShiftStartTimeClickListener parent;

    EditShiftStartTime24Callback(EditShiftStartTimeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimePickerCallback(String time, EditText startTime) {
        parent.holder.mStartTimeET.setText(time);
        parent.holder.mStartTimeET.getBackground().clearColorFilter();
        // The value stored in startHour is a count of minutes taken from the displayed text, not
        // an hour number.
        int startHour = RSMUtility.getConvertedTimeinMinutes(time, parent.adapter.context);
        parent.adapter.adjustAll("ST", parent.holder.getAdapterPosition(), startHour);
        parent.adapter.notifyDataSetChanged();

    }
}
