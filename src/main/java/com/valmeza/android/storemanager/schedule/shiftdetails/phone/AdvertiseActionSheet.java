/*
 * Three-button action sheet for the advertise flow, bound to one fragment and one shift-assign
 * record. instantiateActionButtons fills the list that the base sheet passes in. Each button gets
 * a listener holding this sheet, and the listeners reach the fragment and assignData through it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.List;

class AdvertiseActionSheet extends RSMActionSheet {
    final RSMShiftDetailsAdvertisePhoneFragment advertiseFragment;
    final RSMAdvShiftAssignData assignData;

    AdvertiseActionSheet(RSMShiftDetailsAdvertisePhoneFragment fragment, Context context, RSMAdvShiftAssignData shiftAssignData) {
        super(context);
        advertiseFragment = fragment;
        assignData = shiftAssignData;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actions) {
        actions.add(new RSMActionButton(advertiseFragment.context, advertiseFragment.getString(R.string.R_1000000000116), 0, true, new ShiftAdvertiseActionSheetListener(this)));
        // The confirm listener starts the active-users load with assignData, then dismisses the
        // sheet.
        actions.add(new RSMActionButton(advertiseFragment.context, advertiseFragment.getString(R.string.R_1000000000085), 1, true, new ConfirmActionListener(this)));
        // This button uses index 3 rather than 2, and false in the fourth argument, unlike the two
        // above; its listener only dismisses the sheet.
        actions.add(new RSMActionButton(advertiseFragment.context, advertiseFragment.getString(R.string.R_1000000000107), 3, false, new CancelActionListener(this)));
    }
}
