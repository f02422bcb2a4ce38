/*
 * Receives an end time from the 12-hour picker for one edit-shift row. It puts the time into the
 * row's end-time field, clears the highlight and gives the adapter the time in minutes under the
 * "ET" code, then refreshes the list.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EditShiftEndTime12Callback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final EditShiftEndTimeClickListener parent;

    EditShiftEndTime12Callback(EditShiftEndTimeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimePickerCallback(String time, EditText endTime) {
        parent.holder.mEndTimeEt.setText(time);
        parent.holder.mEndTimeEt.getBackground().clearColorFilter();

        // The minutes come from the same text just displayed, so the field and the adapter's data
        // agree.
        parent.adapter.adjustAll("ET", parent.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, parent.adapter.context));
        parent.adapter.notifyDataSetChanged();
    }
}
