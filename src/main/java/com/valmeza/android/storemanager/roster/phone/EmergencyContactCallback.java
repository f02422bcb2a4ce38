/*
 * Handles the Retrofit result of an emergency contact request for RSMEmergencyContactFragment. A
 * response that passes the HTTP check is turned into a server response string and posted on the
 * default EventBus. The fragment then re-reads the fields of the matching contact and leaves edit
 * mode. The progress bar is stopped after success, after a rejected response and on failure.
 */
package com.valmeza.android.storemanager.roster.phone;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Async callback for the emergency contact request; on success it posts the server response
 * and leaves edit mode.
 */
class EmergencyContactCallback implements Callback<JsonObject> {

    final RSMEmergencyContactFragment fragment;

    EmergencyContactCallback(RSMEmergencyContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        // Only the throwable's message is logged, not its stack trace.
        ValmezaLogger.warn(RSMEmergencyContactFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The body is read only when this check returns false; otherwise the method just stops the
        // progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String emergencyContact = RSMNetworkManager.getServerResponse(fragment.getActivity(),
                    response.body().toString());
            EventBus.getDefault().post(new RSMRosterSuccessEvent(true, emergencyContact,
                    false,
                    null));
            // The fragment title chooses which contact's fields are re-read; a title matching
            // neither resource reads no fields but still leaves edit mode.
            if (fragment.getString(R.string.R_1000000001150).equals(fragment.title)) {
                fragment.readEc1Fields();
            } else if (fragment.getString(R.string.R_1000000001151).equals(fragment.title)) {
                fragment.readEc2Fields();
            }
            fragment.setEditable(false, fragment.title);
            // Static flags on RSMRostersDetailsTabActivity are cleared together with the
            // fragment's editable state.
            RSMRostersDetailsTabActivity.isContactEditable = false;
            RSMRostersDetailsTabActivity.isECSave = false;
        }
        fragment.stopProgressBar("");
    }
}
