/*
 * Reacts to a duration chosen in the picker by storing it in the fragment's duration field. When a
 * start time is also set, it derives the end time as start plus duration, wrapped past midnight.
 * Start and duration come from the fragment's own parsing methods, and a failure in either is
 * logged and treated as zero minutes.
 */
package com.valmeza.android.storemanager.requests;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class RequestDetailsDurationPickerListener implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMRequestDetailsFragment fragment;

    RequestDetailsDurationPickerListener(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
        
    }

    @Override
    public void onDurationPickerCallback(String hourMinute, EditText et) {
        // An empty pick leaves every field unchanged.
        if (RSMStringManager.isStringNullOrEmpty(hourMinute))
            return;
        fragment.mDuration.setText(hourMinute);
        final String startTime = fragment.mStartTime.getText().toString();
        final String duration = fragment.mDuration.getText().toString();
        // Without both a start time and a duration there is nothing to compute, so the end time
        // keeps its current text.
        if (RSMStringManager.isStringNullOrEmpty(startTime) || RSMStringManager.isStringNullOrEmpty(duration))
            return;
        int startTimeInMinutes = 0;
        int durationInMinutes = 0;
        try {
            startTimeInMinutes = fragment.getStartTimeMinutes();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
        try {
            durationInMinutes = fragment.getDurationMinutes();
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
        // Example: start 22:30 (1350) plus 3 hours (180) gives 1530, which is above 1440, so one
        // subtraction yields 90, shown as 01:30. A sum of exactly 1440 is not reduced, and the
        // second check removes another day only when the sum exceeded 2880.
        long endMinutes= startTimeInMinutes+ durationInMinutes;
        if (endMinutes > 24 * 60) {
            endMinutes -= (24 * 60);
        }
        if (endMinutes > 24 * 60) {
            endMinutes -= (24 * 60);
        }
        try {
            // If conversion back to display text throws, the error is only logged and the end
            // field keeps its old text.
            String endTime = RSMUtility.getConvertedTime(endMinutes, fragment.getActivity());
            fragment.mEndTime.setText(endTime);
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
    }
}
