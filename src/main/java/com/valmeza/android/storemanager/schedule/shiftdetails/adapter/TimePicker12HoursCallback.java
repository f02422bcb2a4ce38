/*
 * Receives a start time from the 12-hour picker and shows it in the row's start field, clearing
 * that field's highlight. It then passes the time in minutes to the adapter's adjustAll with the
 * ST code.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TimePicker12HoursCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final AddShiftStartTimeClickListener parent;

    TimePicker12HoursCallback(AddShiftStartTimeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        parent.holder.mStartTimeET.setText(time);
        parent.holder.mStartTimeET.getBackground().clearColorFilter();

        // The position is taken when the time arrives, not when the picker opened.
        parent.adapter.adjustAll("ST",
                parent.holder.getAdapterPosition(),
                RSMUtility.getConvertedTimeinMinutes(time, parent.adapter.context));
        parent.adapter.notifyDataSetChanged();
    }
}
