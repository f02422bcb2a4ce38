/*
 * Receives a start time from the 24-hour picker and shows it in the row's start field, clearing
 * its highlight. It then passes the time in minutes to the adapter's adjustAll with the ST code.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TimePicker24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final AddShiftStartTimeClickListener parent;

    TimePicker24HoursCallback(AddShiftStartTimeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        parent.holder.mStartTimeET.setText(time);
        parent.holder.mStartTimeET.getBackground().clearColorFilter();

        parent.adapter.adjustAll("ST", parent.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, parent.adapter.context));
        // This runs after adjustAll, so the redraw shows the adjusted values in every row.
        parent.adapter.notifyDataSetChanged();
    }
}
