/*
 * Retrofit callback for the request that updates an existing open shift. It parses updatedShift
 * from the response and writes it into the OPEN_SHIFT_MAP entry of RSMGlobalData, using the same
 * steps as ShiftCreateCallback, then posts an RSMEditOpenShiftEvent with the server message.
 * Unlike the create callback, it sets an activity result before it finishes the activity, so the
 * calling screen learns the outcome.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.model.RSMEditOpenShiftEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to an open shift update and stores the updated shift in the global open shift map.
 */
class ShiftUpdateCallback
        implements Callback<JsonObject> {
    final RSMOpenShiftAddActivityPhone activity;

    ShiftUpdateCallback(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // A network failure posts the failure event and still closes the screen with RESULT_OK.
        activity.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftAddActivityPhone.TAG, e.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The activity sets RESULT_OK and finishes only when checkHttpRespCode returns false.
            // Otherwise it stays open, and the only step taken is stopping the progress bar.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                String message = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                JsonObject metaData = response.body().get("metaInfo").getAsJsonObject().get("updatedShift").getAsJsonObject();
                Gson gson = new GsonBuilder().create();
                RSMOpenShiftsData openShift = gson.fromJson(metaData, RSMOpenShiftsData.class);
                if (openShift != null) {
                    Map<Integer, RSMOpenShiftsData> openShiftMap = (Map<Integer, RSMOpenShiftsData>) RSMGlobalData.getInstance().get(new OpenShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
                    // The shift sequence number is the key, so an updated shift with number 42
                    // overwrites the stored copy of shift 42.
                    openShiftMap.put(openShift.getShiftSeqNo(), openShift);
                    RSMGlobalData.getInstance().put(new OpenShiftMapPutTypeToken(this).getType(), "OPEN_SHIFT_MAP", openShiftMap);
                }
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMEditOpenShiftEvent(true, message, false));
                }
                // setResult comes before finish so that the result reaches the activity that
                // started this one.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            activity.stopProgressBar();
        } catch (Exception e) {
            activity.stopProgressBar();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
            // Any exception, such as a missing updatedShift key or no stored map, ends with
            // RESULT_CANCELED instead.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            ValmezaLogger.error(RSMOpenShiftAddActivityPhone.TAG, e);
        }
    }
}
