/*
 * Retrofit callback for contact info, returned as a map keyed by person id. If the response passes
 * the HTTP check, it takes the current associate's entry, stores it in contactInfo and shows the
 * details. In every path that does not throw, the progress bar is stopped afterwards with the
 * empty-string form.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.roster.model.RSMAssociateContactInfo;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ContactInfoCallback implements Callback<Map<String, RSMAssociateContactInfo>> {

    final RSMRosterContactTabFragment fragment;

    ContactInfoCallback(RSMRosterContactTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<Map<String, RSMAssociateContactInfo>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, RSMAssociateContactInfo>> call, Response<Map<String, RSMAssociateContactInfo>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                try {
                    // The key is the person id as a string; for example, id 1234 looks up "1234".
                    // If there is no entry for that key, get returns null and that null is stored.
                    fragment.contactInfo = response.body().get("" + fragment.associate.getPersonId());
                    fragment.showContactDetails();
                } catch (Exception e) {
                    // This inner catch only logs, so the stopProgressBar("") call below still runs
                    // when showing the details fails.
                    ValmezaLogger.error(RSMRosterContactTabFragment.TAG, e);
                }
            }
            fragment.stopProgressBar("");
        } catch (Exception e) {
            // The no-argument stopProgressBar is used only when the handling itself throws.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterContactTabFragment.TAG, e);
        }
    }
}
