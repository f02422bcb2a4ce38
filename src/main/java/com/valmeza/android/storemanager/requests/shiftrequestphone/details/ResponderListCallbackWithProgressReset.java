/*
 * Retrofit callback for a request made from the responder list fragment. On failure it stops the
 * progress bar, logs, closes the host activity and posts an RSMUpdateSchedule with a fixed string
 * resource and its first flag false. On a response, when checkHttpRespCode returns false and the
 * server message is not empty, that message is posted with the flag true. The progress bar is then
 * stopped and the activity finished.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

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

class ResponderListCallbackWithProgressReset implements Callback<JsonObject> {

    final RSMResponderListFragment fragment;

    ResponderListCallbackWithProgressReset(RSMResponderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMResponderListFragment.LOG_TAG, t.getMessage());
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Only a false result from checkHttpRespCode leads to reading the body; a null body
            // makes toString throw into the catch.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body()
                        .toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                }
            }

            // Reached after every response that did not throw, whether or not an event was posted.
            fragment.stopProgressBar();
            fragment.getActivity().finish();
        } catch (Exception e) {
            // The progress bar is stopped even when handling throws, but finish is skipped, so the
            // screen stays open with no spinner.
            fragment.stopProgressBar();
            ValmezaLogger.error(RSMResponderListFragment.LOG_TAG, e);
        }
    }
}
