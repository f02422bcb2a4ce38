/*
 * Takes the value chosen in the duration picker for one edit-shift row, converts it to minutes and
 * hands it to the adapter under the "DR" code before redrawing the list. Adapter and view holder
 * come from the click listener that opened the picker.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class EditShiftDurationCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {

    final EditShiftDurationClickListener parent;

    EditShiftDurationCallback(EditShiftDurationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDurationPickerCallback(String durationHour, EditText durationType) {
        // The highlight is removed before parsing, so it clears even if the text cannot be parsed.
        parent.holder.mDurationTV.getBackground().clearColorFilter();
        try {
            int totalMinutes;
            // Text containing "m" is parsed with the adapter's hourMinuteFormat and any other text
            // with hourFormat. A parse error is only logged by the catch below, and the adapter is
            // left untouched.
            if (durationHour.contains("m"))
                totalMinutes = RSMUtility.getMinOfDay(parent.adapter.hourMinuteFormat.parse(durationHour));
            else
                totalMinutes = RSMUtility.getMinOfDay(parent.adapter.hourFormat.parse(durationHour));
            // a zero duration is taken as 720 minutes
            if (totalMinutes == 0)
                totalMinutes = 720;
            // The holder's current position is used, not the index stored when the row was bound.
            parent.adapter.adjustAll("DR", parent.holder.getAdapterPosition(), totalMinutes);
            parent.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMEditShiftAdapter.logTag, e);
        }
    }
}
