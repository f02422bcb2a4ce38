/*
 * Builds the buttons of a shift action sheet. Each option button reports its list index through
 * the caller's listener, while the closing button is wired to ActionSheetDismissListener instead.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

/**
 * Action sheet that lists the activity's breakRuleOptions, followed by one extra dismiss button.
 */
class ShiftActionSheet extends RSMActionSheet {
    final RSMAddEditScheduleShiftPhoneActivity activity;
    final RSMActionSheet.ActionButtonClickListener listener;

    ShiftActionSheet(RSMAddEditScheduleShiftPhoneActivity rsmAddEditScheduleShiftPhoneActivity, Context ctx, RSMActionSheet.ActionButtonClickListener listener) {
        super(ctx);
        activity = rsmAddEditScheduleShiftPhoneActivity;
        this.listener = listener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        // Button positions equal indexes in breakRuleOptions, so the listener can look the chosen
        // option up directly. Example: three options give buttons at 0, 1 and 2, followed by the
        // dismiss button at -1.
        for (int i = 0; i < activity.breakRuleOptions.size(); i++) {
            // Every element of breakRuleOptions is a String.
            actionButtons.add(new RSMActionButton(activity, activity.breakRuleOptions.get(i), i, true, listener));
        }
        // The dismiss button uses position -1 and false where the option buttons use true. It
        // closes this sheet rather than calling the caller's listener.
        actionButtons.add(new RSMActionButton(activity, activity.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener(this)));
    }
}
