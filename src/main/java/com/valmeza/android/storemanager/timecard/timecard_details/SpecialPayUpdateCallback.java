/*
 * Retrofit callback for a special-pay update that reports the outcome with an RSMUpdateSchedule
 * event on the default EventBus. A failure stops the progress bar, finishes the activity and posts
 * a failure event that carries a fixed string resource. A response stops the progress bar and
 * finishes the activity, posting a success event only when a non-empty server message is found.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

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

class SpecialPayUpdateCallback implements Callback<JsonObject> {
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayUpdateCallback(RSMSpecialPayDetailsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // An exception at any step skips the steps after it, including the event post.
        try {
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
            ValmezaLogger.warn(RSMSpecialPayDetailsEditFragment.TAG, t.getMessage());
            EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000149), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                // A null body throws into the catch, which stops the progress bar but leaves the
                // activity open.
                String message = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                // A null or empty message means no event is posted, though the activity still
                // finishes.
                if (!RSMStringManager.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
            }
            // These run whether or not the HTTP check passed.
            this.fragment.stopProgressBar("");
            this.fragment.getActivity().finish();
        } catch (Exception e) {
            this.fragment.stopProgressBar("");
            ValmezaLogger.error(RSMSpecialPayDetailsEditFragment.TAG, e);
        }
    }
}
