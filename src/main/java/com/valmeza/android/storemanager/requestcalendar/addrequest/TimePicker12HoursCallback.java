/*
 * Handles a start time chosen in the twelve-hour tablet picker by writing it to the start field.
 * When a duration is also present, it computes the end time as start plus duration in minutes,
 * wrapped into a single day, and shows it. It then clears attached and refetches associate
 * details.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker12HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TimePicker12HoursCallback implements RSMTimePicker12HoursFormat_Tablet.RSMTimePickerCallbackInterface {
    final RSMReqCalAddReqFragment fragment;

    TimePicker12HoursCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onTimePickerCallback(String time, EditText et) {
        this.fragment.mStartTime.setText(time);
        String _startTime = this.fragment.mStartTime.getText().toString();
        String duration = this.fragment.mDuration.getText().toString();
        // Without a duration nothing else happens, so the end time and the associate details keep
        // their old values.
        if (!RSMStringManager.isStringNullOrEmpty(_startTime) && !RSMStringManager.isStringNullOrEmpty(duration)) {
            int startTimeMin = RSMUtility.getConvertedTimeinMinutes(this.fragment.mStartTime.getText().toString(), this.fragment.getContext());
            int endTimeMin = 0;
            try {
                // A failed duration read leaves endTimeMin at 0, which makes the end time equal to
                // the start time.
                endTimeMin = this.fragment.getDurationMinutes();
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
            int convertedEndTimeMin = startTimeMin + endTimeMin;
            // Worked case: start 1320 plus duration 180 is 1500, and one subtraction gives 60. The
            // pair of checks maps totals up to 4320 into 1 to 1440, and exactly 1440 stays as is.
            if (convertedEndTimeMin > 1440) {
                convertedEndTimeMin -= 1440;
            }
            if (convertedEndTimeMin > 1440) {
                convertedEndTimeMin -= 1440;
            }
            long convertedEndTimeinMilis = (long) convertedEndTimeMin;
            try {
                String _convertedEndTime = RSMUtility.getConvertedTime(convertedEndTimeinMilis, this.fragment.getActivity());
                this.fragment.mEndTime.setText(_convertedEndTime);
                // This fetch runs without checking personId, unlike the duration and date
                // callbacks. A failure in formatting or fetching hides the progress bar and is
                // logged.
                this.fragment.showProgressBar(this.fragment.getActivity());
                this.fragment.attached = false;
                this.fragment.fetchAssociateDetails();
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
        }
    }
}
