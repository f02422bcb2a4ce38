/*
 * Forwards a tap on a roster row to the adapter's onRosterAssociateClickListener, passing the
 * person id of the data captured when the listener was built.
 */
package com.valmeza.android.storemanager.roster.adapters;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class RosterListAssociateClickListener implements View.OnClickListener {

    final RSMRosterListAdapter adapter;
    final RSMSchActiveUsersData data;

    RosterListAssociateClickListener(RSMRosterListAdapter adapter, RSMSchActiveUsersData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The data is fixed when the listener is built, so the id sent is the one from the bind
        // that created this listener.
        adapter.onRosterAssociateClickListener.onRosterAssociateClick(data.getPersonId());
    }
}
