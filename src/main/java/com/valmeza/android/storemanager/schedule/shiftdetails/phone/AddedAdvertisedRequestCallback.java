/*
 * Retrofit callback for a request whose JSON reply describes an advertised-shift request added on
 * the server. On a usable response it reads metaInfo.addedAdvertisedShiftRequest, maps it into an
 * RSMScheduleShiftsData and posts an RSMUpdateReassignShiftEvent with the fragment's shiftData. On
 * a transport failure it posts an RSMUpdateSchedule failure instead. In both cases the fragment's
 * progress bar is stopped, and the host activity finishes with RESULT_OK or RESULT_CANCELED unless
 * an exception or a detached fragment stops it first.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.Gson;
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

class AddedAdvertisedRequestCallback implements Callback<JsonObject> {

    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    AddedAdvertisedRequestCallback(RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsAdvertisePhoneFragment.logTag, t.getMessage());
        // Nothing more is done if the fragment is detached. Otherwise
        // the failure message is posted after the activity finishes.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false,
                fragment.getString(R.string.R_1000000000148),false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // A true return counts as a failed response, so parsing runs only when this is false.
            boolean isResponseFail = RSMNetworkManager.checkHttpRespCode(fragment.context, response);
            if (!isResponseFail) {
                // A null or empty server message skips the event, but the activity below still
                // finishes with RESULT_OK.
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)){
                    // If metaInfo or addedAdvertisedShiftRequest is missing, get returns null and
                    // the chained call throws; the catch then logs it and leaves the activity
                    // open.
                    JsonObject refNumRequestTypeJson = response.body().get("metaInfo").getAsJsonObject()
                            .get("addedAdvertisedShiftRequest").getAsJsonObject();
                    int refNum = refNumRequestTypeJson.get("requestNo").getAsInt();
                    String reqType = refNumRequestTypeJson.get("requestType").getAsString();
                    Gson gson = new GsonBuilder().create();
                    RSMScheduleShiftsData reassignShiftsData = gson.fromJson(refNumRequestTypeJson ,RSMScheduleShiftsData.class);
                    // requestNo and requestType are set explicitly after Gson mapping, so the
                    // object carries these two JSON values whatever its own field names are.
                    reassignShiftsData.setRequestNo(refNum);
                    reassignShiftsData.setEssRequestType(reqType);
                    EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverResponse,
                            fragment.shiftData, reassignShiftsData, false, false, false, true));
                }
            }
            fragment.stopProgressBar("");
            // This runs whether or not the event was posted; requireNonNull throws if the fragment
            // is detached, and the catch only logs that.
            Objects.requireNonNull(fragment.getActivity()).setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } catch (Exception e) {
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsAdvertisePhoneFragment.logTag, e);
        }
    }
}
