/*
 * Handles the reply to a merge request from RSMShiftDetailsMergePhoneFragment. On transport
 * failure it logs and, if the fragment still has an activity, cancels it and posts an
 * RSMUpdateSchedule failure event. On a response it reads
 * metaInfo.mergedShiftTxnStatus.metaInfo.updatedShift. It posts that shift with the fragment's
 * selection state as an RSMUpdateMergeEvent, then finishes the activity with RESULT_OK.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateMergeEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MergeShiftCallback implements Callback<JsonObject> {
    final RSMShiftDetailsMergePhoneFragment fragment;

    MergeShiftCallback(RSMShiftDetailsMergePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsMergePhoneFragment.TAG, t.getMessage());
        // getActivity() is null once the fragment is detached; returning here skips the result,
        // the finish and the failure event.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().setResult(Activity.RESULT_CANCELED);
        fragment.getActivity().finish();
        // Posted after finish(), with the shared failure string and false flags.
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // When the HTTP check or the server check fails, no event is posted, yet the
                // activity still finishes with RESULT_OK below.
                String serverCheck = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverCheck)) {
                    // A missing key or non-object value anywhere on this four-step path throws;
                    // the catch stops the spinner and logs, and finish() is skipped.
                    JsonObject shift = response.body().get("metaInfo").getAsJsonObject().get("mergedShiftTxnStatus").
                            getAsJsonObject().get("metaInfo").getAsJsonObject().get("updatedShift").getAsJsonObject();
                    RSMScheduleShiftsData schShift = new GsonBuilder().create().fromJson(shift, RSMScheduleShiftsData.class);
                    // Sends selectedShifts, schShiftSelected and openShiftSelected as they stand
                    // in the fragment when the response arrives.
                    EventBus.getDefault().post(new RSMUpdateMergeEvent(true, serverCheck, schShift,
                            fragment.selectedShifts, fragment.schShiftSelected, fragment.openShiftSelected));
                }
            }
            fragment.stopProgressBar("");
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsMergePhoneFragment.TAG, e);
        }
    }
}
