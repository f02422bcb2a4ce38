/*
 * Reason-click listener that writes the chosen code into the activity's sourceReason field,
 * overwriting any earlier value; it does nothing more.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMPredictPayAdapterPhone;

class PredictPayTargetReasonListener implements RSMPredictPayAdapterPhone.OnReasonClickListener {
    final RSMPredictPayPhoneActivity activity;

    PredictPayTargetReasonListener(RSMPredictPayPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(String reasonCode) {
        activity.sourceReason = reasonCode;
    }
}
