/*
 * Handles the server's answer to a decline from the requests list. A network failure stops the
 * progress bar, posts a fixed failure string and finishes the host activity when one is attached.
 * A passing response finishes the activity only after posting a non-empty server message. In every
 * other case the list stays open.
 */
package com.valmeza.android.storemanager.requests;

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

/**
 * Result of a decline: the host screen closes only when the server sent a message.
 */
class RequestsSaveCallback implements Callback<JsonObject> {
    final RSMRequestsFragment fragment;

    RequestsSaveCallback(RSMRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable exception) {
        // Stopped before the activity check, so the bar stops even for a detached fragment.
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMRequestsFragment.LOG_TAG, exception.getMessage());
        // getActivity returns null once the fragment is detached, and nothing is posted or
        // finished then.
        if (fragment.getActivity() != null) {
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Feeds the check with the stored context, not the activity. The finish call below
            // still needs getActivity to be non-null.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String responseString = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                if (!RSMStringManager.isStringNullOrEmpty(responseString)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, responseString, false));
                    fragment.getActivity().finish();
                }
            }
            // Reached on both outcomes of the check. The catch repeats the call so the bar also
            // stops when reading the body or finishing throws.
            fragment.stopProgressBar();
        } catch (Exception e) {
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMRequestsFragment.LOG_TAG, e);
        }
    }
}
