package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import com.valmeza.android.R;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks on the week bar: the arrows to onBtnPrevClicked and onBtnNextClicked,
 * the date button to onBtnCalDateClicked.
 */
class DetailsWeekClickListener extends DebouncingOnClickListener {
  final RSMTimecardDetailsPhoneActivity activity;

  DetailsWeekClickListener(RSMTimecardDetailsPhoneActivity$$ViewBinder binder,
                           RSMTimecardDetailsPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    if (view.getId() == R.id.btn_prev) {
      activity.onBtnPrevClicked();
    } else if (view.getId() == R.id.btn_next) {
      activity.onBtnNextClicked();
    } else {
      activity.onBtnCalDateClicked();
    }
  }
}
