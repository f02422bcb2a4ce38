/*
 * Handles the reply to a payroll release request from the timecard payroll release fragment. When
 * checkHttpRespCode returns false, the body's JSON text goes through
 * RSMNetworkManager.getServerResponse, and a non-empty result is posted on the default EventBus as
 * an RSMUpdateSchedule event for subscribers. Exceptions and transport failures are only logged,
 * so no event is posted in those cases.
 */
package com.valmeza.android.storemanager.timecard;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayRollReleaseResponseCallback implements Callback<JsonObject> {
    final RSMTimecardPayRollReleaseFragment fragment;

    PayRollReleaseResponseCallback(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
                // A null body throws on toString and lands in the catch below.
                String content = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
                // Null or empty content posts nothing.
                if (!RSMUtility.isStringNullOrEmpty(content)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, content, false));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMTimecardPayRollReleaseFragment.logTag, t.getMessage());
    }
}
