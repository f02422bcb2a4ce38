/*
 * Two-button action sheet opened from an associate's assign button. The first button (index 0,
 * flag true) starts the assign flow through PredictPayActionClickListener. The second (index 1,
 * flag false) only dismisses the sheet. The owner callback supplies the fragment's context and
 * strings.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class AssignShiftActionSheet extends RSMActionSheet {
    final AssignPhoneAssignShiftCallback owner;

    AssignShiftActionSheet(AssignPhoneAssignShiftCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionSheet.RSMActionButton> actionSheetButtons) {
        actionSheetButtons.add(new RSMActionSheet.RSMActionButton(owner.fragment.context, owner.fragment.getString(R.string.R_1000000000116), 0, true, new PredictPayActionClickListener(this)));
        actionSheetButtons.add(new RSMActionSheet.RSMActionButton(owner.fragment.context, owner.fragment.getString(R.string.R_1000000000107), 1, false, new ActionSheetDismissListener2(this)));
    }
}
