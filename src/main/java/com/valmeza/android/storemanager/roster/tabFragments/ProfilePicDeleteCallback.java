/*
 * Handles the reply to the profile picture delete call queued by ProfilePicDeleteDialogListener
 * and reaches the profile fragment through that listener. When checkHttpRespCode returns false, it
 * leaves edit mode and posts the server message on the EventBus. It then clears the stored image
 * URL and refreshes the spinner image, the fields and the cross-store details. The progress bar is
 * stopped on failure and after every response.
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

class ProfilePicDeleteCallback implements Callback<JsonObject> {

    final ProfilePicDeleteDialogListener listener;

    ProfilePicDeleteCallback(ProfilePicDeleteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On a network failure only the progress bar and the log change; the fragment's data stays
        // as it was.
        this.listener.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterProfileTabFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The refresh steps run only when this check returns false.
            if (!RSMNetworkManager.checkHttpRespCode(this.listener.fragment.context, response)) {
                this.listener.fragment.setEditMode(false);
                String resMsg = RSMNetworkManager.getServerResponse(this.listener.fragment.getActivity(), response.body().toString());
                EventBus.getDefault().post(new RSMUpdateSchedule(true, resMsg, true));
                // The URL is cleared before refreshAssociateSpinnerImage and populateFields, so
                // both read the associate with no picture.
                this.listener.fragment.associate.setProfileImageURL(null);
                this.listener.fragment.activityInterface.refreshAssociateSpinnerImage();
                this.listener.fragment.populateFields();
                this.listener.fragment.loadCrossStoreDetails(this.listener.fragment.personIds);
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRosterProfileTabFragment.logTag, e);
        }
        // Outside the try, so the progress bar shown before the call stops even when a step above
        // threw, for example on a null body.
        this.listener.fragment.stopProgressBar("");
    }
}
