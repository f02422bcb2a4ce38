/*
 * Opens RSMRosterAssociateActivity when a roster row is tapped in RSMRosterListFragment. The
 * clicked int is passed as the "associatePid" extra, and the fragment starts the activity.
 */
package com.valmeza.android.storemanager.roster;

import android.content.Intent;

import com.valmeza.android.storemanager.roster.adapters.RSMRosterListAdapter;

class AssociateClickListener implements RSMRosterListAdapter.OnRosterAssociateClickListener {

    final RSMRosterListFragment fragment;

    AssociateClickListener(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRosterAssociateClick(int rosterIndex) {
        Intent rosterAssociateIntent = new Intent(fragment.getActivity(), RSMRosterAssociateActivity.class);
        // The receiving activity must read this int under the same "associatePid" key.
        rosterAssociateIntent.putExtra("associatePid", rosterIndex);
        fragment.startActivity(rosterAssociateIntent);
    }
}
