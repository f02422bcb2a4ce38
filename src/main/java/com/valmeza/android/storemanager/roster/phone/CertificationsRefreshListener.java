/*
 * Swipe-to-refresh handler for RSMRosterCertificationsFragment. It hides the refresh spinner at
 * once, reads the SELECTED_PERSON_ID integer from RSMGlobalData, and reloads that person's
 * certifications through loadCertifications.
 */
package com.valmeza.android.storemanager.roster.phone;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

class CertificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final RSMRosterCertificationsFragment fragment;

    CertificationsRefreshListener(RSMRosterCertificationsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh()
    {
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
        int selectedPerson = RSMGlobalData.getInstance().getInt("SELECTED_PERSON_ID");
        this.fragment.loadCertifications(selectedPerson);
    }
}
