/*
 * Routes each debounced click on the control it is attached to into
 * RSMPredictPayPhoneActivity.onBtnCancelClicked; the clicked view is ignored, and
 * DebouncingOnClickListener drops quick repeat clicks before doClick runs.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PredictPayPhoneCancelClickListener extends DebouncingOnClickListener {
  final RSMPredictPayPhoneActivity$$ViewBinder binder;
  final RSMPredictPayPhoneActivity activity;
  PredictPayPhoneCancelClickListener(RSMPredictPayPhoneActivity$$ViewBinder binder,
      RSMPredictPayPhoneActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }
  @Override public void doClick(View view) {
    activity.onBtnCancelClicked();
  }
}
