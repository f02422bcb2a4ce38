/*
 * Action sheet that lists the shift-detail screen's tabs from the fourth onward.
 * instantiateActionButtons adds one button per such tab, with that tab's title and id and the
 * shared listener. It then appends a closing button with id -1 that dismisses the sheet.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;

import java.util.List;

class ShiftTabActionSheet extends RSMActionSheet {
    final RSMShiftDetailTabsPhoneActivity activity;
    final List tabs;
    final Context buttonContext;
    final ActionButtonClickListener listener;

    ShiftTabActionSheet(RSMShiftDetailTabsPhoneActivity host, Context context, List tabs,
                        Context buttonContext, ActionButtonClickListener actionButtonClickListener) {
        super(context);
        this.activity = host;
        this.tabs = tabs;
        this.buttonContext = buttonContext;
        this.listener = actionButtonClickListener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        // Starting at index 3 skips the first three tabs. With five tabs, indexes 3 and 4 become
        // buttons; with three or fewer, only the closing button is added.
        for (int i = 3; i < tabs.size(); i++) {
            actionButtons.add(
                    new RSMActionSheet.RSMActionButton(buttonContext,
                            ((RSMShiftDetailTabModel) tabs.get(i)).getTabTitle(),
                            ((RSMShiftDetailTabModel) tabs.get(i)).getTabId(),
                            true, listener));
        }
        // The closing button has id -1 and its own DismissActionListener, so a tap on it only
        // dismisses the sheet and never reaches the shared listener.
        actionButtons.add(new RSMActionSheet.RSMActionButton(buttonContext,
                activity.getString(R.string.R_1000000000107),
                -1, false, new DismissActionListener(this)));
    }
}
