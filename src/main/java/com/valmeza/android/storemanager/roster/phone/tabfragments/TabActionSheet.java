/*
 * Action sheet that lists the tabs of RSMRosterProfileFragment. It adds one button per list entry,
 * in list order, followed by one button that closes the sheet.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;

import java.util.List;

class TabActionSheet
        extends RSMActionSheet {

    final RSMRosterProfileFragment fragment;
    final List tabs;
    /**
     * Context used to build the buttons, separate from the context the sheet itself is created
     * with.
     */
    final Context buttonContext;

    TabActionSheet(RSMRosterProfileFragment fragment, Context context, List list, Context buttonContext) {
        super(context);
        this.fragment = fragment;
        tabs = list;
        this.buttonContext = buttonContext;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        // Each entry must be an RSMShiftDetailTabModel, or the cast throws. Its title and id
        // become the button's label and action id, and the fragment is passed as the button's
        // listener.
        for (int i = 0; i < tabs.size(); i++) {
            actionButtons.add(new RSMActionButton
                    (buttonContext, ((RSMShiftDetailTabModel) tabs.get(i)).getTabTitle(), ((RSMShiftDetailTabModel) tabs.get(i)).getTabId(),
                            true, fragment));
        }
        // The last button uses id -1 and passes false. It closes the sheet through
        // DismissActionListener instead of reaching the fragment.
        actionButtons.add(new RSMActionButton(buttonContext,
                fragment.getString(R.string.R_1000000000107),
                -1, false, new DismissActionListener(this)));
    }
}
