/*
 * Click handler that leaves contact edit mode with setEditMode(false) and re-enables the
 * activity's side edit button.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class ContactEditClickListener implements View.OnClickListener {

    final RSMRosterContactTabFragment fragment;

    ContactEditClickListener(RSMRosterContactTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setEditMode(false);
        fragment.activityInterface.enableSideEditBtn(true);
    }
}
