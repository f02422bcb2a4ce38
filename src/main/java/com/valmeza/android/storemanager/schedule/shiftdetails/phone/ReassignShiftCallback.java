/*
 * Handles the Retrofit JSON reply for RSMShiftDetailsReassignPhoneFragment. On success it parses
 * the reassigned shift from the body, posts an RSMUpdateReassignShiftEvent on the default EventBus
 * with both the old and new shift, and closes the host activity with RESULT_OK. On failure it
 * closes the activity with RESULT_CANCELED and posts an RSMUpdateSchedule carrying a string
 * resource. Both paths stop the progress bar first and log exceptions rather than rethrow them.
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

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignShiftCallback implements Callback<JsonObject> {

    final RSMShiftDetailsReassignPhoneFragment fragment;

    /**
     * Instantiates a new Reassign shift callback.
     *
     */
    ReassignShiftCallback(RSMShiftDetailsReassignPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Stopped before the try, so the spinner clears even if getActivity() is null and the rest
        // throws.
        fragment.stopProgressBar("");
        try {
            ValmezaLogger.warn(RSMShiftDetailsReassignPhoneFragment.logTag, t.getMessage());
            // requireNonNull turns a detached fragment into an exception caught below, so then no
            // result is set and no event is posted.
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_CANCELED);
            fragment.getActivity().finish();
            EventBus.getDefault().post(
                    new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsReassignPhoneFragment.logTag, e);
        }

    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                JsonObject jsonObjectNew = response.body();
                String statusStr = RSMNetworkManager.getServerResponse(fragment.context,
                        jsonObjectNew.toString());
                // Only a non-empty status string from getServerResponse leads to parsing and the
                // update event.
                if (!RSMUtility.isStringNullOrEmpty(statusStr)) {
                    Objects.requireNonNull(fragment.getActivity()).finish();
                    // Expects the body shape {"metaInfo":{"reassignedShift":{...}}}; a missing key
                    // throws, and the catch then only stops the progress bar and logs.
                    JsonObject innerOj = response.body().get("metaInfo")
                            .getAsJsonObject().get("reassignedShift")
                            .getAsJsonObject();

                    RSMScheduleShiftsData userSchShift = new GsonBuilder()
                            .create().fromJson(innerOj,
                                    RSMScheduleShiftsData.class);
                    // The event carries fragment.shiftData as the old shift and the parsed
                    // userSchShift as the new one.
                    EventBus.getDefault().post(
                            new RSMUpdateReassignShiftEvent(false, true,
                                    statusStr, fragment.shiftData, userSchShift,
                                    true, false, false, false));
                }
            }
            // Runs whether or not the status check or the status string passed, so those cases
            // also end with RESULT_OK.
            fragment.stopProgressBar("");
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsReassignPhoneFragment.logTag, e);
        }
    }
}
