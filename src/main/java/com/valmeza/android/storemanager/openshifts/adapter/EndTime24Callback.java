/*
 * Counterpart of EndTime12Callback for the 24-hour picker, with the same steps. It shows the
 * picked end time, removes the highlight, converts the text to minutes and applies it through
 * adjustAll with "ET" at the holder's current adapter position. It then notifies the whole data
 * set.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EndTime24Callback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final EndTimeClickListener clickListener;

    EndTime24Callback(EndTimeClickListener endTimeClickListener) {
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
