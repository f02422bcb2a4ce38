/*
 * Closes its TabActionSheet whatever action id is clicked. TabActionSheet attaches it to its final
 * button, the one with id -1.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissActionListener
        implements RSMActionSheet.ActionButtonClickListener {

    final TabActionSheet sheet;

    DismissActionListener(TabActionSheet tabActionSheet) {
        sheet = tabActionSheet;
    }

    @Override
    public void onClick(int actionId) {
        sheet.dismiss();
    }
}
