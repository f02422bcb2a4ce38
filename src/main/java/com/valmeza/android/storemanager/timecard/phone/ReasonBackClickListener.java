/*
 * Back-click handler for the reason-selection activity. It runs the activity's onBackPressed and
 * then calls finish explicitly, and it sets no result of its own.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

class ReasonBackClickListener implements View.OnClickListener {
    final RSMSelectReviewWarningReasonActivity activity;

    ReasonBackClickListener(RSMSelectReviewWarningReasonActivity rsmSelectReviewWarningReasonActivity) {
        this.activity = rsmSelectReviewWarningReasonActivity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
