/*
 * Handles the server reply to a shift reassign request made from the advertise fragment. A good
 * reply becomes an event on the default EventBus. The kind of event depends on whether the device
 * is a tablet and, on tablets, on the above-store login flag. After that, the progress bar stops
 * and the hosting activity finishes with RESULT_OK. A transport failure instead finishes with
 * RESULT_CANCELED and posts a failed RSMUpdateSchedule with a fixed message string.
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
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReassignShiftCallback2 implements Callback<JsonObject> {
    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    ReassignShiftCallback2(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
        // Parsing runs only when checkHttpRespCode returns false and getServerResponse yields
        // non-empty text. A null body throws at this point and is caught and logged.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            String serverResponse = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
            if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                RSMScheduleShiftsData unassignedShiftItem = null;
                // The R.bool.isTab resource picks the shape of the reply. Tablets read the shift
                // straight from metaInfo.reassignShiftTxnStatus, while the phone path reads
                // metaInfo.reassignShiftTxnStatus.metaInfo.reassignedShift.
                if (fragment.getResources().getBoolean(R.bool.isTab)) {
                    if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                        // With the above-store flag set, the parsed shift and the fragment's
                        // shiftData go out in an RSMUpdateReassignShiftEvent. Without it, no shift
                        // is parsed and only an RSMUpdateSchedule carrying the server text is
                        // posted.
                        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                            JsonElement unassignedElements = response.body().get("metaInfo").getAsJsonObject().get("reassignShiftTxnStatus");
                            JsonElement unassignedelem = unassignedElements.getAsJsonObject();
                            // A Gson with default settings maps the JSON object onto
                            // RSMScheduleShiftsData by field name.
                            Gson gson = new GsonBuilder().create();
                            unassignedShiftItem = gson.fromJson(unassignedelem, RSMScheduleShiftsData.class);
                            EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverResponse,
                                    fragment.shiftData, unassignedShiftItem, false, false, false, true));
                        } else {
                            EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                        }
                    }
                } else {
                    // A missing level in this path throws, and the exception is caught and logged
                    // below.
                    JsonElement unassignedElements = response.body().get("metaInfo").getAsJsonObject().get("reassignShiftTxnStatus");
                    JsonElement unassignedElements1 = unassignedElements.getAsJsonObject().get("metaInfo");
                    JsonElement unassignedelem = unassignedElements1.getAsJsonObject().get("reassignedShift").getAsJsonObject();
                    Gson gson = new GsonBuilder().create();
                    unassignedShiftItem = gson.fromJson(unassignedelem, RSMScheduleShiftsData.class);
                    // The phone path posts the same event shape as the tablet above-store branch,
                    // pairing the fragment's original shiftData with the reassigned shift.
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverResponse,
                            fragment.shiftData, unassignedShiftItem, false, false, false, true));
                }
            }
        }
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.TAG, e);
        }
        // This step runs even if the parsing above threw, so a bad body does not leave the
        // progress bar running.
        try {
        fragment.stopProgressBar();
        // requireNonNull throws when the fragment is detached. The catch logs it, so in that case
        // neither the result is set nor the activity finished.
        Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.TAG, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        try {
            fragment.stopProgressBar();
            ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.TAG, t.getMessage());
            // If the fragment has no activity, this throws after the progress bar has stopped. The
            // catch then logs it, so the result, the finish and the failure event are all skipped.
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_CANCELED);
            fragment.getActivity().finish();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.TAG, e);
        }

    }
}
