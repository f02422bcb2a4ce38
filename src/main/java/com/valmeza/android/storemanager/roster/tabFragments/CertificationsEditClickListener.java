/*
 * Chooses between adding and updating a certification based on the fragment's editIndex.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

class CertificationsEditClickListener implements View.OnClickListener {
    final RSMRosterCertificationsTabFragment fragment;

    CertificationsEditClickListener(RSMRosterCertificationsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An editIndex of -1 adds a certification and 0 or more calls updateCertification; any
        // other negative value, such as -2, does nothing.
        if (this.fragment.editIndex == -1) {
            this.fragment.addCertification();
        } else if (this.fragment.editIndex >= 0) {
            this.fragment.updateCertification();
        }
    }
}
