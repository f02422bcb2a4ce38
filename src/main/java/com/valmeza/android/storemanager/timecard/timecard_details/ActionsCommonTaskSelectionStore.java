/*
 * Records the description chosen in the pay code selector on the list activity's
 * selectedDescription field without leaving the screen, so the choice stays pending on the
 * activity instead of being returned at once.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.timecard.phone.adapter.RSMPayCodeSelectorAdapter;

class ActionsCommonTaskSelectionStore implements RSMPayCodeSelectorAdapter.OnTaskSelectedListener {
    final RSMTimeCardActionsCommonListActivity activity;

    ActionsCommonTaskSelectionStore(RSMTimeCardActionsCommonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTaskSelected(String description) {
        activity.selectedDescription = description;
    }
}
