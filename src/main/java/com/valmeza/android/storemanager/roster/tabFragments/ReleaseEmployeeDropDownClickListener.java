/*
 * On a click, builds an RSMDropDownList anchored to releasedToEditText and filled from the
 * fragment's staffGroupLabels. The pick is routed to a ReleaseEmployeeCallback, which updates the
 * field and fetches staff groups.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class ReleaseEmployeeDropDownClickListener implements View.OnClickListener {
    final RSMRosterReleaseTabFragment fragment;

    ReleaseEmployeeDropDownClickListener(RSMRosterReleaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new RSMDropDownList(this.fragment.context, this.fragment.releasedToEditText, this.fragment.staffGroupLabels, new ReleaseEmployeeCallback(this));
    }
}
