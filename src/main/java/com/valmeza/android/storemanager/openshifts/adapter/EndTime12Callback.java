/*
 * Receives an end time from the 12-hour picker and writes it into the row's end-time field, then
 * clears the highlight. It converts the text to minutes with getConvertedTimeinMinutes and hands
 * that to adjustAll with "ET" for the row's current position, then redraws all rows.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime12Callback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final EndTimeClickListener clickListener;

    EndTime12Callback(EndTimeClickListener endTimeClickListener) {
        clickListener = endTimeClickListener;
    }

    @Override
    public void onTimePickerCallback(String time, EditText editText) {
        clickListener.holder.mEndtTimeEt.setText(time);
        clickListener.holder.mEndtTimeEt.getBackground().clearColorFilter();

        clickListener.adapter.adjustAll("ET", clickListener.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, clickListener.adapter.context));
        clickListener.adapter.notifyDataSetChanged();
    }
}
