/*
 * Cancels certification editing by passing -2 to setEditModeEnabled, which is outside both values
 * the edit listener acts on: -1, and 0 or more.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class CertificationsCancelClickListener implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsCancelClickListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.setEditModeEnabled(-2);
    }
}
