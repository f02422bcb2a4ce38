/*
 * Forwards a tapped row's description from the add-actions adapter straight to the list activity,
 * which then returns to its caller with that text as the result.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.timecard.adapter.RSMTimeCardAddActionsAdapter;

class ActionsCommonItemClickListener implements RSMTimeCardAddActionsAdapter.OnItemClickListener {
    final RSMTimeCardActionsCommonListActivity activity;

    ActionsCommonItemClickListener(RSMTimeCardActionsCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String description) {
        activity.returnToCallingActivityWithResult(description);
    }

}
