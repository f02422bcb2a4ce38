/*
 * Retrofit callback for a request made from the responder list fragment. On failure it stops the
 * progress bar, logs the message, closes the host activity and posts an RSMUpdateSchedule built
 * from a fixed string resource, with its first flag false. On a response, the server message is
 * posted with the flag true when checkHttpRespCode returns false and the message is not empty.
 * After that, the progress bar stops and the activity closes.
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

class ResponderListCallback2 implements Callback<JsonObject> {

    final RSMResponderListFragment fragment;

    ResponderListCallback2(RSMResponderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMResponderListFragment.LOG_TAG, t.getMessage());
        fragment.getActivity().finish();
        // Posted after finish() is called, so subscribers still learn of the failure while this
        // screen closes.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false; response.body() is
            // dereferenced, so a null body throws into the catch below.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body()
                        .toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                }
            }

            // Runs whether or not an event was posted, closing the screen after every response
            // handled without an exception.
            fragment.stopProgressBar();
            fragment.getActivity().finish();
        } catch (Exception e) {
            // An exception skips stopProgressBar and finish, so the progress bar keeps showing and
            // the activity stays open.
            ValmezaLogger.error(RSMResponderListFragment.LOG_TAG, e);
        }
    }
}
