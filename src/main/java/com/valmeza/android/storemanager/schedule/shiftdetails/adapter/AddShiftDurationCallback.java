/*
 * Takes the value chosen in the duration picker for one row of the add-shift list, turns it into a
 * count of minutes and hands it to the adapter with the "DR" code. The whole list is then redrawn.
 * It reaches the adapter and the row's view holder through the click listener that opened the
 * picker.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class AddShiftDurationCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final AddShiftDurationClickListener listener;

    AddShiftDurationCallback(AddShiftDurationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDurationPickerCallback(String durationHour, EditText durationType) {
        // The highlight filter is cleared before parsing, so it goes away even when parsing fails.
        listener.holder.mDurationET.getBackground().clearColorFilter();
        try {
            int totalMinutes;
            // Text containing "m" is parsed with the adapter's timeFormat and any other text with
            // hourFormat. A parse failure jumps to the catch block, which only logs, so the
            // adapter is not updated.
            if (durationHour.contains("m"))
                totalMinutes = RSMUtility.getMinOfDay(listener.adapter.timeFormat.parse(durationHour));
            else
                totalMinutes = RSMUtility.getMinOfDay(listener.adapter.hourFormat.parse(durationHour));
            // a zero duration is taken as 720 minutes
            if (totalMinutes == 0)
                totalMinutes = 720;
            // The holder's current adapter position is used, not the position stored in the
            // listener when the row was bound.
            listener.adapter.adjustAll("DR", listener.holder.getAdapterPosition(), totalMinutes);
            listener.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddShiftAdapter.TAG, e);
        }
    }
}
