/*
 * Action sheet listing the shift detail tabs that overflow the tab strip, built from the
 * activity's tab models. Each model from index 3 on becomes a button wired to the shared listener,
 * and a last button with id -1 and an activity string closes the sheet.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;

import java.util.List;

class ShiftTabActionSheet extends RSMActionSheet {
    final RSMAssociateDetailsActivityPhone activity;
    final List tabModels;
    final Context buttonContext;
    final RSMActionSheet.ActionButtonClickListener listener;

    ShiftTabActionSheet(RSMAssociateDetailsActivityPhone activity, Context context, List tabModels, Context buttonContext, RSMActionSheet.ActionButtonClickListener listener) {
        super(context);
        this.activity = activity;
        this.tabModels = tabModels;
        this.buttonContext = buttonContext;
        this.listener = listener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        // tabs beyond the first three go into the overflow sheet
        for (int i = 3; i < this.tabModels.size(); i++) {
            // Models are held in a raw list and cast here, so a list holding another type throws
            // ClassCastException; with five models, indices 3 and 4 get buttons, and with three or
            // fewer only the close button appears.
            actionButtons.add(new RSMActionButton(this.buttonContext, ((RSMShiftDetailTabModel) this.tabModels.get(i)).getTabTitle(), ((RSMShiftDetailTabModel) this.tabModels.get(i)).getTabId(), true, this.listener));
        }
        actionButtons.add(new RSMActionButton(this.buttonContext, this.activity.getString(R.string.R_1000000000107), -1, false, new DismissActionListener( this)));
    }
}
