/*
 * Fills an action sheet with one button per profile name held by the fragment, then appends a
 * final button that only closes the sheet.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class StoreActionSheet extends RSMActionSheet {
    final ActionButtonClickListener actionListener;
    final RSMSwitchStoreFragmentPhone phone;

    StoreActionSheet(RSMSwitchStoreFragmentPhone phone, Context context, ActionButtonClickListener actionListener) {
        super(context);
        this.phone = phone;
        this.actionListener = actionListener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtonList) {
        // Each profile button takes its list position as index, so the shared listener can map a
        // click back into profileNames; an empty list leaves only the closing button.
        for (int i = 0; i < this.phone.profileNames.size(); i++) {
            actionButtonList.add(new RSMActionButton(this.phone.context, this.phone.profileNames.get(i), i, true, this.actionListener));
        }
        // Index -1 lies outside the profile range, and this button gets its own dismiss listener
        // instead of the shared one.
        actionButtonList.add(new RSMActionButton(this.phone.context, this.phone.getString(R.string.R_1000000000107), -1, false, new ActionSheetDismissListener(this)));
    }
}
