/*
 * Handles the reply to an unallocate request from RSMShiftDetailsUnAllocatePhoneFragment. On
 * transport failure it stops the progress bar and logs. If the fragment is still attached, it then
 * sets RESULT_CANCELED, posts an RSMUpdateSchedule failure event and finishes. On a response it
 * parses metaInfo.unallocatedShift, posts it with the fragment's shiftData as an
 * RSMUpdateReassignShiftEvent, and finishes with RESULT_OK.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnAllocateShiftCallback implements Callback<JsonObject> {
    final RSMShiftDetailsUnAllocatePhoneFragment fragment;

    UnAllocateShiftCallback(RSMShiftDetailsUnAllocatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsUnAllocatePhoneFragment.logTag, t.getMessage());
        // A detached fragment has no activity; returning here skips the result, the event and the
        // finish.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().setResult(Activity.RESULT_CANCELED);
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
        fragment.getActivity().finish();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // When the HTTP check or the server check fails, no event is posted, yet the
                // activity still finishes with RESULT_OK below.
                String serverCheck = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverCheck)) {
                    // A missing metaInfo or unallocatedShift key, or a non-object value there,
                    // throws; the catch stops the spinner and logs, and the activity is not
                    // finished.
                    JsonObject unAllocatedShift = response.body().get("metaInfo").getAsJsonObject().
                            get("unallocatedShift").getAsJsonObject();
                    RSMScheduleShiftsData schShift = new GsonBuilder().create().fromJson(unAllocatedShift, RSMScheduleShiftsData.class);
                    // The event carries both the fragment's original shiftData and the updated
                    // copy from the server; its boolean flags are fixed for this unallocate path.
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverCheck, fragment.shiftData, schShift, false, false, true, false));
                }
            }
            fragment.stopProgressBar("");
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsUnAllocatePhoneFragment.logTag, e);
        }
    }
}
