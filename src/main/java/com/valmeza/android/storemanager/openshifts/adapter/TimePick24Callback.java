/*
 * Counterpart of TimePick12Callback for the 24-hour picker. It shows the picked start time,
 * removes the highlight and converts the text to minutes. It then applies the value through
 * adjustAll with "ST" at the holder's current adapter position and notifies the whole data set.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TimePick24Callback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final StartTimeClickListener clickListener;

    TimePick24Callback(StartTimeClickListener startTimeClickListener) {
        clickListener = startTimeClickListener;
    }


    @Override
    public void onTimePickerCallback(String time, EditText editText) {

        clickListener.holder.mStartTimeET.setText(time);
        clickListener.holder.mStartTimeET.getBackground().clearColorFilter();

        clickListener.adapter.adjustAll("ST", clickListener.holder.getAdapterPosition(), RSMUtility.getConvertedTimeinMinutes(time, clickListener.adapter.context));
        clickListener.adapter.notifyDataSetChanged();

    }
}
