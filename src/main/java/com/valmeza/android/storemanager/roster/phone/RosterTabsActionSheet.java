/*
 * Action sheet that turns every roster detail tab after the first three into a button, then
 * appends one last button with id -1 whose click goes to an ActionSheetClickListener built on this
 * sheet. The raw tabs list must hold RSMShiftDetailTabModel entries, since each one is cast while
 * its button is built.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;

import java.util.List;

class RosterTabsActionSheet extends RSMActionSheet {
    final RSMRostersDetailsTabActivity activity;
    final List tabs;
    final Context buttonContext;
    final ActionButtonClickListener listener;

    RosterTabsActionSheet(RSMRostersDetailsTabActivity activity, Context context, List tabs, Context buttonContext, ActionButtonClickListener listener) {
        super(context);
        this.activity = activity;
        this.tabs = tabs;
        this.buttonContext = buttonContext;
        this.listener = listener;
    }

    @Override
    public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
        // The first three tabs are shown directly; the rest go into this sheet
        for (int i = 3; i < tabs.size(); i++) {
            // Each tab's title and id become a button, e.g. five tabs give buttons for indexes 3
            // and 4; with three or fewer tabs only the final button is added.
            actionButtons.add(new RSMActionButton(buttonContext, ((RSMShiftDetailTabModel) tabs.get(i)).getTabTitle(), ((RSMShiftDetailTabModel) tabs.get(i)).getTabId(), true, listener));
        }
        actionButtons.add(new RSMActionButton(buttonContext, activity.getString(R.string.R_1000000000107), -1, false, new ActionSheetClickListener(this)));
    }
}
