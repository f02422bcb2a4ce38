/*
 * Handles the reply to a profile picture update call for RSMRosterProfileTabFragment. When
 * checkHttpRespCode returns false, it leaves edit mode and posts the server message on the
 * EventBus as an RSMUpdateSchedule. It then points the associate at an attachment URL built from
 * its person id and refreshes the spinner image, the fields and the cross-store details.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfilePicUpdateCallback implements Callback<JsonObject> {

    final RSMRosterProfileTabFragment fragment;

    ProfilePicUpdateCallback(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network failure only the progress bar and the log change.
        this.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterProfileTabFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
                this.fragment.setEditMode(false);
                String resMsg = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, resMsg, true));
                // Person id 42 gives a path ending in personId=42; it is set before the spinner
                // and the fields are refreshed, so both pick up the new picture.
                this.fragment.associate.setProfileImageURL("/servlet/ViewAttachment?attachmentType=P&personId=" + this.fragment.associate.getPersonId());
                this.fragment.activityInterface.refreshAssociateSpinnerImage();
                this.fragment.populateFields();
                this.fragment.loadCrossStoreDetails(this.fragment.personIds);
            }
        } catch (Exception e) {
            // Any exception from the steps above, such as a null body, is logged rather than
            // thrown, and the steps after it are skipped.
            ValmezaLogger.error(RSMRosterProfileTabFragment.logTag, e);
        }
    }
}
