/*
 * Action sheet opened by AssignShiftListener for one responder row. Its three buttons call back
 * into the responders fragment through owner, and data holds the row they act on.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

import java.util.List;

class ShiftActionSheet extends RSMActionSheet {
    final RSMReassignCustomData data;
    final AssignShiftListener owner;

    ShiftActionSheet(AssignShiftListener owner, Context context, RSMReassignCustomData data) {
        super(context);
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionBtnList) {
        // Buttons are added in order with ids 0, 1 and 2: assign, reassign and dismiss. Only the
        // dismiss button passes false where the others pass true, and each label comes from a
        // string resource.
        actionBtnList.add(new RSMActionButton(this.owner.fragment.context, this.owner.fragment.getString(R.string.R_1000000000087), 0, true, new AssignClickListener(this)));
        actionBtnList.add(new RSMActionButton(this.owner.fragment.context, this.owner.fragment.getString(R.string.R_1000000000085), 1, true, new ReassignClickListener(this)));
        actionBtnList.add(new RSMActionButton(this.owner.fragment.context, this.owner.fragment.getString(R.string.R_1000000000107), 2, false, new DismissClickListener(this)));
    }
}
