package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;

class AddSideButtonClickListener implements View.OnClickListener {
    final RSMRosterAssociateActivity activity;

    /**
     * Forwards "add" to the selected tab's fragment, so tab positions must match tabFragments
     * indexes.
     */
    @Override
    public void onClick(View v) {
        ((RSMRosterTabFragment) activity.tabFragments.get(activity.tabLayout.getSelectedTabPosition())).sideBtnClick("add");
    }

    AddSideButtonClickListener(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
