/*
 * Handles a start time chosen in the twenty-four-hour tablet picker, following the same steps as
 * the twelve-hour callback. It writes the time and, if a duration is filled, sets the end time to
 * start plus duration wrapped within a day. It then clears attached and refetches associate
 * details.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class TimePicker24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMReqCalAddReqFragment fragment;

    TimePicker24HoursCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onTimePickerCallback(String time, EditText et) {
        this.fragment.mStartTime.setText(time);
        String _startTime = this.fragment.mStartTime.getText().toString();
        String duration = this.fragment.mDuration.getText().toString();
        // Both start time and duration must be non-empty. Otherwise only the start field changes,
        // and no end time or fetch follows.
        if (!RSMStringManager.isStringNullOrEmpty(_startTime) && !RSMStringManager.isStringNullOrEmpty(duration)) {
            int startTimeMin = RSMUtility.getConvertedTimeinMinutes(this.fragment.mStartTime.getText().toString(), this.fragment.getContext());
            int endTimeMin = 0;
            try {
                // If the duration cannot be read, endTimeMin remains 0 and the end time repeats
                // the start time.
                endTimeMin = this.fragment.getDurationMinutes();
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
            int convertedEndTimeMin = startTimeMin + endTimeMin;
            // Example: start 1380 plus duration 120 gives 1500, and one subtraction leaves 60. The
            // two checks cover totals up to 4320, and a sum of exactly 1440 is not reduced.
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
                // personId is not checked before this fetch. Any exception from formatting the end
                // time or from fetching stops the progress bar and is logged.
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
