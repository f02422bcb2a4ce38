/*
 * On confirming the review-warning dialog, clears the global REVIEW_WARNING_REASON_CHANGED flag,
 * replays the stored view's day click on the activity, then closes the dialog.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class ReviewWarningConfirmClickListener implements RSMCustomAlertDialog.OnClickListener {
    final RSMTimecardDetailsPhoneActivity activity;
    final View view;
    final RSMCustomAlertDialog dialog;

    ReviewWarningConfirmClickListener(RSMTimecardDetailsPhoneActivity activity, View view, RSMCustomAlertDialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(int id) {
        // The flag is reset first so onDayViewClicked already sees it as false.
        RSMGlobalData.getInstance().setBoolean("REVIEW_WARNING_REASON_CHANGED", false);
        activity.onDayViewClicked(view);
        dialog.dismiss();
    }
}
