/*
 * Handles the reply to an unassign request from the unassign fragment. A good reply is parsed into
 * the unallocated shift and posted on the default EventBus together with the fragment's original
 * shiftData. Then the progress bar stops and the hosting activity finishes with RESULT_OK. A
 * failed call finishes with RESULT_CANCELED and posts a failed RSMUpdateSchedule, unless the
 * fragment has already lost its activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftUnassignCallback implements Callback<JsonObject> {
    final RSMShiftDetailsUnAssignPhoneFragment fragment;

    ShiftUnassignCallback(RSMShiftDetailsUnAssignPhoneFragment rsmShiftDetailsUnAssignPhoneFragment) {
        fragment = rsmShiftDetailsUnAssignPhoneFragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Parsing runs only when checkHttpRespCode returns false and getServerResponse returns
            // text. Here getServerResponse is given the activity rather than the stored context.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    RSMScheduleShiftsData unassignedShiftItem = null;
                    // The shift sits at
                    // metaInfo.unallocateShiftTxnStatus.metaInfo.unallocatedShift. A missing or
                    // non-object level throws and jumps to the catch.
                    JsonElement unassignedElements = response.body().get("metaInfo").getAsJsonObject().get("unallocateShiftTxnStatus");
                    JsonElement unassignedelem = unassignedElements.getAsJsonObject().get("metaInfo");
                    JsonElement unallocatedShiftItem = unassignedelem.getAsJsonObject().get("unallocatedShift").getAsJsonObject();
                    Gson gson = new GsonBuilder().create();
                    unassignedShiftItem = gson.fromJson(unallocatedShiftItem, RSMScheduleShiftsData.class);
                    // This event differs from the one ReassignShiftCallback2 posts only in its
                    // last two flags, true then false instead of false then true.
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverResponse,
                            fragment.shiftData, unassignedShiftItem, false, false, true, false));
                }
            }
            // These steps share the try with parsing, so a parse error skips setting the result
            // and finishing. The catch only stops the progress bar and logs.
            fragment.stopProgressBar("");
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsUnAssignPhoneFragment.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMShiftDetailsUnAssignPhoneFragment.TAG, t.getMessage());
        // Nothing more is done if the fragment is detached.
        if (fragment.getActivity() == null) {
            return;
        }
        Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_CANCELED);
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }
}
