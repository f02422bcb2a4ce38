/*
 * Applies a time chosen in the 24-hour picker as the split point of the fragment's shift. It shows
 * the time, writes its converted value to minutesOut[0] and fragment.splitTime, and relabels the
 * two halves. The first half runs from start to split, the second from split to start plus
 * duration.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.EditText;

import com.valmeza.android.storemanager.commons.RSMTimePicker24HoursFormat_Tablet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMUtility;

class SplitTimePicker24HoursCallback implements RSMTimePicker24HoursFormat_Tablet.OnTimePicker24HoursCompleteListener {
    final RSMShiftDetailsSplitFragment fragment;
    final int[] minutesOut;

    SplitTimePicker24HoursCallback(RSMShiftDetailsSplitFragment fragment, int[] minutesOut) {
        this.fragment = fragment;
        this.minutesOut = minutesOut;
    }

    @Override
    public void onTimePickerCallback(String strTime, EditText edtCallBy) {
        fragment.mSplitShiftTimeTV.setText(strTime);
        // minutesOut is a one-element array, so whoever created this callback can read the
        // converted value after the pick.
        minutesOut[0] = RSMUtility.getConvertedTimeinMinutes(fragment.mSplitShiftTimeTV.getText().toString(), fragment.getActivity());
        try {
            fragment.mFirstShiftTimeTV.setText(RSMUtility.getConvertedTime(fragment.shiftData.getStartTime(), fragment.getActivity()) + " - " + strTime);
            // The end is the sum of start and duration, for example 540 + 480 passes 1020 to
            // getConvertedTime.
            fragment.mSecShiftTimeTV.setText(strTime + " - " + RSMUtility.getConvertedTime(fragment.shiftData.getStartTime() + fragment.shiftData.getDuration(), fragment.getActivity()));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsSplitFragment.TAG, e);
        }
        // Still runs when label formatting throws, because that exception is caught and logged
        // above.
        fragment.splitTime = RSMUtility.getConvertedTimeinMinutes(fragment.mSplitShiftTimeTV.getText().toString(), fragment.getActivity());
    }
}
