/*
 * Forwards a click to the fragment of the currently selected tab as a side-button action with
 * "add", looking up the fragment by the tab layout's selected index.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;


class AddSideButtonClickListener implements View.OnClickListener {
    final RSMRosterAssociateActivity activity;

    @Override
    public void onClick(View v) {
        activity.tabFragments.get(activity.tabLayout.getSelectedTabPosition()).sideBtnClick("add");
    }

    AddSideButtonClickListener(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
