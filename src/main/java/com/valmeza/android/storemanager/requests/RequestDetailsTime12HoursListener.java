/*
 * Time-picker callback for the 12-hour tablet picker. It writes the chosen start time, then
 * recomputes the end time as start plus the current duration, wrapped past midnight. Unlike the
 * duration listener, it converts the start directly through RSMUtility, and that conversion has no
 * try block around it.
 */
package com.valmeza.android.storemanager.requests;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RequestDetailsTime12HoursListener implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMRequestDetailsFragment fragment;

    @Override
    public void onTimePickerCallback(String hourMinute, EditText et) {
        fragment.mStartTime.setText(hourMinute);
        final String startTime = fragment.mStartTime.getText().toString();
        final String duration = fragment.mDuration.getText().toString();
        // The start is written before this check, so it updates even when no duration is set yet;
        // the end time then stays as it was.
        if (RSMStringManager.isStringNullOrEmpty(startTime) || RSMStringManager.isStringNullOrEmpty(duration))
            return;
        // The start is read back from the field just set and converted to minutes using the
        // fragment's context.
        int startTimeInMinutes = RSMUtility.getConvertedTimeinMinutes(fragment.mStartTime.getText().toString(), fragment.getContext());
        int durationInMinutes = 0;
        try {
            // A duration that fails to parse is logged and counts as zero, which makes the end
            // equal the start.
            durationInMinutes = fragment.getDurationMinutes();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
        // Example: start 23:00 (1380) plus 2:15 (135) gives 1515; minus 1440 gives 75, shown as
        // 01:15.
        long endMinutes= startTimeInMinutes+ durationInMinutes;
        if (endMinutes > 24 * 60) {
            endMinutes -= (24 * 60);
        }
        // The repeated check removes a second day only for sums above 2880, and a sum of exactly
        // 1440 is left unreduced.
        if (endMinutes > 24 * 60) {
            endMinutes -= (24 * 60);
        }
        try {
            String endTime = RSMUtility.getConvertedTime(endMinutes, fragment.getActivity());
            fragment.mEndTime.setText(endTime);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
    }

    RequestDetailsTime12HoursListener(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
        
    }
}
