/*
 * Handles a button click from an RSMActionSheet by dismissing the RosterTabsActionSheet it was
 * built with, whichever button index is reported.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetClickListener implements RSMActionSheet.ActionButtonClickListener {
    final RosterTabsActionSheet sheet;

    ActionSheetClickListener(RosterTabsActionSheet rosterTabsActionSheet) {
        this.sheet = rosterTabsActionSheet;
    }

    public void onClick(int i) {
        this.sheet.dismiss();
    }
}
