/*
 * Finishes a profile save started by ProfileSaveClickListener. When checkHttpRespCode returns
 * false, the fragment leaves edit mode and the associate model takes the values now in the form
 * fields, using the same conversions the request used. The fields are then repopulated from the
 * model, and an RSMUpdateSchedule event carrying the server's message is posted on the default
 * EventBus.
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

class ProfileUpdateCallback implements Callback<JsonObject> {
    final ProfileSaveClickListener listener;

    ProfileUpdateCallback(ProfileSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // On failure the model does not change; only the progress bar stops and the message is
        // logged.
        this.listener.fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMRosterProfileTabFragment.logTag, t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.listener.fragment.context, response)) {
            this.listener.fragment.setEditMode(false);
            // Values are read again from the views at response time rather than taken from the
            // posted object.
            this.listener.fragment.associate.setLastName(this.listener.fragment.lastNameET.getText().toString());
            this.listener.fragment.associate.setFirstName(this.listener.fragment.firstNameET.getText().toString());
            this.listener.fragment.associate.setMiddleName(this.listener.fragment.middleNameET.getText().toString());
            this.listener.fragment.associate.setDisplayName(this.listener.fragment.displayNameET.getText().toString());
            // Uses the same formatDateToString and toServerDate chain as the request, parsed to an
            // int for the model.
            this.listener.fragment.associate.setDateOfBirth(Integer.parseInt(this.listener.fragment.toServerDate(this.listener.fragment.formatDateToString(this.listener.fragment.dobTV.getText().toString()))));
            this.listener.fragment.associate.setGenderCd(this.listener.fragment.genderSpinner.getSelectedItemPosition() == 0 ? "M" : "F");
            // Position 0 stores M and MALE and any other position stores F and FEMALE, while the
            // post carried only the code.
            this.listener.fragment.associate.setGender(this.listener.fragment.genderSpinner.getSelectedItemPosition() == 0 ? "MALE" : "FEMALE");
            this.listener.fragment.associate.setLoginStatus(this.listener.fragment.allowLoginSpinner.getSelectedItemPosition() == 0 ? "Y" : "N");
            this.listener.fragment.associate.setEmployeeId(this.listener.fragment.userIdET.getText().toString());
            this.listener.fragment.associate.setDateOfHire(Integer.parseInt(this.listener.fragment.toServerDate(this.listener.fragment.formatDateToString(this.listener.fragment.dohTV.getText().toString()))));
            // an empty field was sent as the default sequence
            String displaySequence = this.listener.fragment.displaySeqET.getText().toString();
            this.listener.fragment.associate.setDisplaySequence(Integer.parseInt(displaySequence.equals("") ? "99999" : displaySequence));
            // Runs after every setter, so the refreshed fields show the updated model.
            this.listener.fragment.populateFields();
            // The event text comes from getServerResponse applied to the response body as a
            // string.
            EventBus.getDefault().post(new RSMUpdateSchedule(true, RSMNetworkManager.getServerResponse(this.listener.fragment.getActivity(), response.body().toString()), true));
        }
        // Reached after any response, whether or not the check passed.
        this.listener.fragment.stopProgressBar();
    }
}
