/*
 * Closes the store action sheet when any button wired to this listener is clicked, whatever index
 * that button reports.
 */
package com.valmeza.android.storemanager.switchstore.phone;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class ActionSheetDismissListener implements RSMActionSheet.ActionButtonClickListener {
    final StoreActionSheet actionSheet;

    ActionSheetDismissListener(StoreActionSheet storeActionSheet) {
        this.actionSheet = storeActionSheet;
    }

    @Override
    public void onClick(int index) {
        // The index is ignored, so every click only dismisses.
        this.actionSheet.dismiss();
    }
}
