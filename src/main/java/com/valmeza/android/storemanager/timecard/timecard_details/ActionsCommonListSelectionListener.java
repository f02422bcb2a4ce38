/*
 * Receives the description picked in the pay code selector list and hands it at once to the list
 * activity, which returns it as the result to its calling screen.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.timecard.phone.adapter.RSMPayCodeSelectorAdapter;

class ActionsCommonListSelectionListener implements RSMPayCodeSelectorAdapter.OnTaskSelectedListener {
    final RSMTimeCardActionsCommonListActivity activity;

    ActionsCommonListSelectionListener(RSMTimeCardActionsCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskSelected(String description) {
        activity.returnToCallingActivityWithResult(description);
    }
}
