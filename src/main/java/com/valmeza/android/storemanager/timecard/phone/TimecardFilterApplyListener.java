/*
 * Passes each debounced click to onApplyFilter on the timecard filter activity given at
 * construction, without the view; quick repeat clicks are ignored.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimecardFilterApplyListener extends DebouncingOnClickListener {
  private final RSMTimecardFilterActivity target;

  TimecardFilterApplyListener(RSMTimecardFilterActivity$$ViewBinder target, RSMTimecardFilterActivity activity) {
    this.target = activity;
  }

  @Override public void doClick(View view) {
    target.onApplyFilter();
  }
}
