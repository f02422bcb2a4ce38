/*
 * Handles a duration chosen in the duration picker by writing it to the duration field. When a
 * start time is also filled, it derives the end time from start plus duration. Then, for a
 * selected person, it refetches associate details. The end-time arithmetic matches the two time
 * picker callbacks, so whichever of these fields is edited last, the end time is recomputed the
 * same way.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import android.text.TextUtils;
import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMDurationPickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

class DurationPickerCallback implements RSMDurationPickerFragment.RSMDurationPickerCallbackInterface {
    final RSMReqCalAddReqFragment fragment;

    DurationPickerCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onDurationPickerCallback(String duration, EditText et) {
        this.fragment.mDuration.setText(duration);
        String _startTime = this.fragment.mStartTime.getText().toString();
        String _duration = this.fragment.mDuration.getText().toString();
        if (!RSMStringManager.isStringNullOrEmpty(_startTime) && !RSMStringManager.isStringNullOrEmpty(_duration)) {
            int startTimeMin = RSMUtility.getConvertedTimeinMinutes(this.fragment.mStartTime.getText().toString(), this.fragment.getContext());
            int endTimeMin = 0;
            try {
                // If reading the duration fails, endTimeMin stays 0 and the end time comes out
                // equal to the start time.
                endTimeMin = this.fragment.getDurationMinutes();
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
            int convertedEndTimeMin = startTimeMin + endTimeMin;
            // Wraps past one day. For example, start 1320 plus duration 180 gives 1500, which one
            // subtraction reduces to 60. The two checks together bring any total up to 4320 into 1
            // to 1440, and a total of exactly 1440 is left unchanged.
            if (convertedEndTimeMin > 1440) {
                convertedEndTimeMin -= 1440;
            }
            if (convertedEndTimeMin > 1440) {
                convertedEndTimeMin -= 1440;
            }
            long convertedEndTimeinMilis = (long) convertedEndTimeMin;
            // getConvertedTime receives the wrapped minute count as a long, and its text becomes
            // the end time. A formatting failure hides the progress bar and logs.
            try {
                String _convertedEndTime = RSMUtility.getConvertedTime(convertedEndTimeinMilis, this.fragment.getActivity());
                this.fragment.mEndTime.setText(_convertedEndTime);
            } catch (Exception e) {
                this.fragment.stopProgressBar();
                ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
            }
        }
        // The refetch depends only on the duration being non-empty, so it also runs when the start
        // time is blank and no end time was computed. attached is cleared before it.
        if (!TextUtils.isEmpty(this.fragment.mDuration.getText().toString())) {
            this.fragment.attached = false;
            if (this.fragment.personId != 0) {
                this.fragment.showProgressBar(this.fragment.getActivity());
                try {
                    this.fragment.fetchAssociateDetails();
                } catch (Exception e) {
                    this.fragment.stopProgressBar();
                    ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                }
            }
        }
    }
}
