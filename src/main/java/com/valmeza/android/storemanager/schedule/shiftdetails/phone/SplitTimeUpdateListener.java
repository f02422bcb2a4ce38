/*
 * Keeps the split screen's two shift-time labels in step with the split clock: each update redraws
 * both ranges from the fixed shift start and duration and the new split point.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.widget.TextView;

import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.utils.customviews.DurationSplitterClock;

class SplitTimeUpdateListener implements DurationSplitterClock.DurationSplitterClockUpdateInterface {
  final RSMShiftDetailsSplitPhoneFragment fragment;
  final RSMScheduleShiftsData data;

  SplitTimeUpdateListener(RSMShiftDetailsSplitPhoneFragment fragment,
                          RSMScheduleShiftsData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onSplitTimeUpdate(int updatedSplitTime) {
    // Start 600, duration 480 and split 840 give a first label of convert(600) - convert(840) and
    // a second of convert(840) - convert(1080); the int split point is widened to long before
    // conversion.
    TextView firstShiftTimeTV = fragment.mFirstShiftTimeTV;
    firstShiftTimeTV.setText(RSMUtility
        .getConvertedTime(data.getStartTime(), fragment.getActivity()) + " - "
        + RSMUtility.getConvertedTime((long) updatedSplitTime, fragment.getActivity()));
    fragment.mSecShiftTimeTV.setText(RSMUtility
        .getConvertedTime((long) updatedSplitTime, fragment.getActivity()) + " - " +
        RSMUtility
            .getConvertedTime(data.getStartTime() + data.getDuration(), fragment.getActivity()));
  }
}
