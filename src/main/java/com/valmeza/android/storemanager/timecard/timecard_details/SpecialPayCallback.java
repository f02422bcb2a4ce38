/*
 * Handles the server reply to a special pay request made by the special pay fragment. Every path
 * stops the fragment's progress bar, and outcomes reach other screens as RSMUpdateSchedule events
 * on the default EventBus. A network failure posts an event with a fixed string resource. When
 * checkHttpRespCode returns false, the server's message is posted if it is non-empty.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpecialPayCallback implements Callback<JsonObject> {
    final RSMTimecardSpecialPayFragment fragment;

    SpecialPayCallback(RSMTimecardSpecialPayFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            String mStatusMessage;
            // Stop progress indicator
            fragment.stopProgressBar();
            // Log error message
            ValmezaLogger.warn(RSMTimecardSpecialPayFragment.LOG_TAG, t.getMessage());
            // Set status message
            mStatusMessage = fragment.getString(R.string.R_1000000000149);
            // The first flag is false here and true in the response path, so receivers can tell
            // the two outcomes apart.
            EventBus.getDefault().post(new RSMUpdateSchedule(false, mStatusMessage, false));
        } catch (Exception ex) {
            ValmezaLogger.error(RSMTimecardSpecialPayFragment.LOG_TAG, ex);
        }
    }
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // A true result ends handling with only the progress bar stopped; no event is posted.
            if (RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                //Stop progress indicator
                fragment.stopProgressBar();
            } else {
                // The body is read only on this branch; any exception from it falls to the catch,
                // which still stops the progress bar before logging.
                String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
                fragment.stopProgressBar();
            }
        } catch (Exception ex) {
            // stop progress bar
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMTimecardSpecialPayFragment.LOG_TAG, ex);
        }
    }
}
