/*
 * Retrofit callback for the contact-info request that RSMRosterContactFragment.loadContactInfo
 * starts. On a response it takes the entry keyed by the requested person id, stores it in
 * RSMGlobalData under two keys, highlights the contact button and shows the contact section. On
 * failure it falls back to the first visible section. Every path ends by stopping the progress bar
 * that the request showed.
 */
package com.valmeza.android.storemanager.roster.phone.tabfragments;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactInfoCallback implements Callback<Map<String, RSMAssociateContactInfo>> {
    /**
     * Person id the request was made for; the response map is keyed by its decimal string.
     */
    final int position;
    final RSMRosterContactFragment fragment;

    ContactInfoCallback(RSMRosterContactFragment rsmRosterContactFragment, int position) {
        fragment = rsmRosterContactFragment;
        this.position = position;
    }

    /**
     * On a network or conversion failure it picks a section from the visible buttons instead of
     * forcing the contact section.
     */
    @Override
    public void onFailure(Call<Map<String, RSMAssociateContactInfo>> call, Throwable throwable) {
        fragment.restoreSelection();
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<Map<String, RSMAssociateContactInfo>> call, Response<Map<String, RSMAssociateContactInfo>> response) {
        try {
            // The body is read only when checkHttpRespCode returns false; otherwise only the
            // progress bar is stopped.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                try {
                    // For person id 42 the entry under key "42" is taken. A null body throws here,
                    // and the inner catch still shows the contact section.
                    fragment.contactInfo = response.body().get(String.valueOf(position));
                    RSMGlobalData.getInstance().put(new ContactInfoType(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO", fragment.contactInfo);
                    RSMGlobalData.getInstance().put(new ContactInfoOrgType(this).getType(), "ROSTER_ASSOCIATE_CONTACT_INFO_ORG", fragment.contactInfo);
                    fragment.mEmergencyInfo1Btn.setBackground(null);
                    fragment.mEmergencyInfo2Btn.setBackground(null);
                    fragment.mContactInfoBtn.setBackground(ContextCompat.getDrawable(fragment.context, R.drawable.availability_side_nav_selection_bg));
                    fragment.showContactInfo();
                } catch (Exception e) {
                    fragment.showContactInfo();
                    ValmezaLogger.error(RSMRosterContactFragment.tag, e);
                }
            }
            fragment.stopProgressBar();
        } catch (Exception e) {
            fragment.showContactInfo();
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterContactFragment.tag, e);
        }
    }
}
