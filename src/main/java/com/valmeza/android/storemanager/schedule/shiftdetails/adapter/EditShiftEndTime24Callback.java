/*
 * Receives an end time from the 24-hour picker for one edit-shift row. It shows the text in the
 * end-time field, removes the highlight and sends the time converted to minutes to the adapter
 * with the "ET" code, then refreshes every row.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EditShiftEndTime24Callback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final EditShiftEndTimeClickListener parent;

    EditShiftEndTime24Callback(EditShiftEndTimeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimePickerCallback(String time, EditText endTime) {
        parent.holder.mEndTimeEt.setText(time);
        parent.holder.mEndTimeEt.getBackground().clearColorFilter();

        // The position is taken from the holder when the callback runs, not from the listener's
        // stored index.
        parent.adapter.adjustAll("ET", parent.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, parent.adapter.context));
        parent.adapter.notifyDataSetChanged();
    }
}
