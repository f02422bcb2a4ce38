/*
 * Forwards a debounced click to the merge-shift selection activity's onViewClicked. The
 * ButterKnife DebouncingOnClickListener base ignores further clicks until a re-enable posted to
 * the view runs.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MergeViewClickListener extends DebouncingOnClickListener {
  final RSMMergeShiftSelectionPhoneActivity$$ViewBinder binder;

  final RSMMergeShiftSelectionPhoneActivity activity;

  MergeViewClickListener(RSMMergeShiftSelectionPhoneActivity$$ViewBinder viewBinder, RSMMergeShiftSelectionPhoneActivity rsmMergeShiftSelectionPhoneActivity) {
    binder=viewBinder;
    activity=rsmMergeShiftSelectionPhoneActivity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
