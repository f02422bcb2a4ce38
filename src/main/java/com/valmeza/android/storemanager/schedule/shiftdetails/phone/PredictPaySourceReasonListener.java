/*
 * Reason-click listener that stores the chosen code in the activity's targetReason field,
 * replacing any earlier choice; it changes nothing else.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMPredictPayAdapterPhone;

class PredictPaySourceReasonListener implements RSMPredictPayAdapterPhone.OnReasonClickListener {
    final RSMPredictPayPhoneActivity activity;

    PredictPaySourceReasonListener(RSMPredictPayPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReasonSelected(String reasonCode) {
        activity.targetReason = reasonCode;
    }
}
