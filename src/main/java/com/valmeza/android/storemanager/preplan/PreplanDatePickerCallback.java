/*
 * Applies a week chosen in RSMWeekDatePickerFragment to RSMPreplanFragment. It stores the dates
 * both as text and as parsed Date values, then refreshes the headers and refetches preplan data.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.text.ParseException;

class PreplanDatePickerCallback implements RSMWeekDatePickerFragment.RSMSelectedDateInterface {
  final RSMPreplanFragment fragment;

  PreplanDatePickerCallback(RSMPreplanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void datePickerCallBack(String startDate, String endDate) {
    try {
      fragment.showProgressBar();
      fragment.weekStartDateText = startDate;
      fragment.weekEndDateText = endDate;
      fragment.weekStartDate = fragment.dateFormat.parse(startDate);
      fragment.weekEndDate = fragment.dateFormat.parse(endDate);
      fragment.updateWeekHeaders();
      fragment.fetchPreplanData();
    } catch (ParseException e) {
      // On a parse error only this log entry is written. The text fields set above keep the new
      // strings, and no header refresh or fetch runs.
      ValmezaLogger.error(RSMPreplanFragment.logTag, e);
    }
  }
}
