package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.roster.model.RSMRosterTabFragment;

class EditSideButtonClickListener implements View.OnClickListener {
    final RSMRosterAssociateActivity activity;

    /**
     * Forwards "edit" to the selected tab's fragment, so tab positions must match tabFragments
     * indexes.
     */
    @Override
    public void onClick(View v) {
        ((RSMRosterTabFragment) activity.tabFragments.get(activity.tabLayout.getSelectedTabPosition())).sideBtnClick("edit");
    }

    EditSideButtonClickListener(RSMRosterAssociateActivity activity) {
        this.activity = activity;
    }

}
