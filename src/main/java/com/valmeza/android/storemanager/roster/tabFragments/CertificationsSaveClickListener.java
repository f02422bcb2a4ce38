package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class CertificationsSaveClickListener implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsSaveClickListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Every click goes straight to deleteCertification, whatever the current edit state.
        this.fragment.deleteCertification();
    }
}
