/*
 * Handles the server's reply to deleting an availability entry. It reaches the availability tab
 * fragment through the dialog listener that sent the call. A failure stops the progress bar, logs
 * the message and posts a non-success RSMUpdateSchedule built from a string resource. A response
 * that passes checkHttpRespCode (called with false as its third argument) and carries a non-empty
 * server message is posted as a success, and getAvailabilityList is called to reload.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityDeleteCallback implements  Callback<JsonObject> {

    /**
     * This listener created the call, and its fragment field is the only route to the fragment.
     */
    final AvailabilityDeleteDialogListener     deleteListener;

    AvailabilityDeleteCallback (final AvailabilityDeleteDialogListener availabilityDeleteDialogListener) {
        this.deleteListener =availabilityDeleteDialogListener;
    }

    @Override
    public void onFailure (final Call<JsonObject> call, final Throwable e) {
        this.deleteListener.fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRosterAvailabilityTabFragment.logTag, e.getMessage());
        EventBus.getDefault().post(
                new RSMUpdateSchedule(false, this.deleteListener.fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse (final Call<JsonObject> call, final Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.deleteListener.fragment.context, response, false)) {
                final String serverResponse = RSMNetworkManager.getServerResponse(this.deleteListener.fragment.context, response.body().toString());
                // If the server message is null or empty, nothing is posted and the list is not
                // reloaded.
                if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(
                            new RSMUpdateSchedule(true, serverResponse, true));
                    this.deleteListener.fragment.getAvailabilityList();
                }
            }
            this.deleteListener.fragment.stopProgressBar();
        }
        catch (Exception ex) {
            // The progress bar is also stopped here, so an exception such as a null body does not
            // leave it shown.
            this.deleteListener.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterAvailabilityTabFragment.logTag, ex);
        }
    }
}
