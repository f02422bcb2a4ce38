/*
 * Turns the value chosen in the duration picker into minutes and applies it through adjustAll with
 * "DR" at the row's current adapter position, then redraws the list. Any parsing failure is logged
 * and nothing is adjusted.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class DurationPickCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final DurationClickListener clickListener;

    DurationPickCallback(DurationClickListener durationClickListener) {
        clickListener = durationClickListener;
    }

    @Override
    public void onDurationPickerCallback(String time, EditText editText) {

        // The highlight is cleared before parsing, so it disappears even when parsing fails.
        clickListener.holder.mDurationET.getBackground().clearColorFilter();

        int durationMins = 0;
        try {
            // Text containing "m" is parsed with the adapter's timeFormat and any other text with
            // hourFormat. getMinOfDay then turns the parsed Date into minutes.
            if (time.contains("m")) {
                durationMins = RSMUtility.getMinOfDay(clickListener.adapter.timeFormat.parse(time));
            } else {
                durationMins = RSMUtility.getMinOfDay(clickListener.adapter.hourFormat.parse(time));
            }
            // a parsed duration of zero minutes is taken as 12 hours
            if (durationMins == 0) {
                durationMins = 720;
            }

            clickListener.adapter.adjustAll("DR", clickListener.holder.getAdapterPosition(), durationMins);
            clickListener.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(RSMAddOpenShiftAdapter.logTag, e);
        }
    }
}
