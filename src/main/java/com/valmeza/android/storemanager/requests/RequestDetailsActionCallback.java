/*
 * Handles the server's answer to an action on the open request. Both paths stop the progress bar.
 * A failure posts a fixed string as a schedule update and leaves the screen open. A response that
 * passes the check posts the server message when there is one, then finishes the host activity.
 * Exceptions in either path are logged and not rethrown into retrofit.
 */
package com.valmeza.android.storemanager.requests;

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

/**
 * Result of approving, declining, deleting or saving the request shown by
 * RSMRequestDetailsFragment. A server message is posted as a schedule update, and the details
 * screen closes.
 */
class RequestDetailsActionCallback implements Callback<JsonObject> {
    final RSMRequestDetailsFragment fragment;

    RequestDetailsActionCallback(RSMRequestDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            fragment.stopProgressBar("");
            ValmezaLogger.warn(RSMRequestDetailsFragment.LOG_TAG, t.getMessage());
            // A failure never finishes the activity, so the user stays on the details view and can
            // try again.
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            fragment.stopProgressBar("");
            // A true result from the check ends the handling here. Nothing is posted and the
            // screen stays open.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                // A missing body makes toString throw, and the catch below logs it, so the screen
                // stays open.
                String message = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
                // Runs even when no message was posted. A detached fragment returns a null
                // activity, and the catch absorbs the resulting exception.
                fragment.getActivity().finish();
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMRequestDetailsFragment.LOG_TAG, e);
        }
    }
}
