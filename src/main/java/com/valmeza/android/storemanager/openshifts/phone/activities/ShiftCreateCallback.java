/*
 * Retrofit callback for the request that creates an open shift. If a response passes the HTTP code
 * check, the created shift is parsed from it and merged into the OPEN_SHIFT_MAP entry of
 * RSMGlobalData, and a non-empty server message is posted as an RSMUpdateSchedule event.
 * onResponse then stops the progress bar and finishes the activity, whether or not parsing
 * succeeded.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the server reply to an open shift creation and stores the created shift in the global open shift map.
 */
class ShiftCreateCallback
        implements Callback<JsonObject> {
    final RSMOpenShiftAddActivityPhone activity;

    ShiftCreateCallback(RSMOpenShiftAddActivityPhone activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Call<JsonObject> call, Throwable e) {
        // A network failure leaves the activity open. It only stops the progress bar, logs the
        // message and posts an RSMUpdateSchedule carrying false and a string resource.
        activity.stopProgressBar("");
        ValmezaLogger.warn(RSMOpenShiftAddActivityPhone.TAG, e.getMessage());
        EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The body is read only when checkHttpRespCode returns false. Otherwise the code skips
            // straight to stopping the progress bar and finishing, and the map is left unchanged.
            if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
                String message = RSMNetworkManager.getServerResponse(activity, response.body().toString());
                JsonObject metaData = response.body().get("metaInfo").getAsJsonObject().get("createdShift").getAsJsonObject();
                Gson gson = new GsonBuilder().create();
                RSMOpenShiftsData openShift = gson.fromJson(metaData, RSMOpenShiftsData.class);
                if (openShift != null) {
                    Map<Integer, RSMOpenShiftsData> openShiftMap = (Map<Integer, RSMOpenShiftsData>) RSMGlobalData.getInstance().get(new CreatedShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
                    // The map is keyed by shift sequence number, so a created shift with number 42
                    // replaces any stored entry 42. If global data holds no map, this put throws
                    // and the catch below handles it.
                    openShiftMap.put(openShift.getShiftSeqNo(), openShift);
                    RSMGlobalData.getInstance().put(new CreatedShiftMapPutTypeToken(this).getType(), "OPEN_SHIFT_MAP", openShiftMap);
                }
                if (!RSMUtility.isStringNullOrEmpty(message)) {
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
                }
            }
            activity.stopProgressBar();
            activity.finish();
        } catch (Exception e) {
            activity.stopProgressBar();
            activity.finish();
            // Any exception, such as a missing metaInfo or createdShift key, still closes the
            // screen, and the failure event is posted as well.
            ValmezaLogger.error(RSMOpenShiftAddActivityPhone.TAG, e);
            EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getString(R.string.R_1000000000148), false));
        }
    }
}
