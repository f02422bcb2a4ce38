/*
 * Handles the server's reply to a shift copy made from RSMShiftDetailsCopyFragment. A good reply
 * with a non-empty message posts one of two events. When IS_ABOVE_STORE_LOGIN is set, it posts an
 * RSMUpdateOnCopyMoveEvent listing the shifts created on each date, with a null deleted shift.
 * Otherwise it posts an RSMUpdateSchedule. A handled reply finishes the hosting activity. A
 * network failure stops the progress bar, then finishes the activity and posts an error update
 * when the fragment still has one.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateOnCopyMoveEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response callback for copy shift
 */
class ShiftCopyResponseCallback implements Callback<JsonObject> {

    private final RSMShiftDetailsCopyFragment fragment;

    ShiftCopyResponseCallback(RSMShiftDetailsCopyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftDetailsCopyFragment.logTag, t.getMessage());
        fragment.stopProgressBar("");
        // A detached fragment has no activity, so after stopping the progress bar the method
        // returns and posts nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Any exception below, such as a missing JSON key, is logged and the progress bar is
        // stopped; the activity is not finished.
        try {
            // Only a false result from checkHttpRespCode reads the body. On true, no event is
            // posted but the activity is still finished.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                // A null or empty message skips both events, while the activity still closes.
                if(!RSMUtility.isStringNullOrEmpty(message)){
                    // The flag is read from the RSMGlobalData singleton when the reply arrives, so
                    // it must already be set by then.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        JsonObject body = response.body();
                        List<RSMScheduleShiftsData> shiftsData = new ArrayList<>();
                        JsonObject metaInfo = body.get("metaInfo").getAsJsonObject();
                        // Every value in this keyed map must hold metaInfo, or the exception path
                        // runs and no event is posted. A value without a createdShift is skipped.
                        JsonObject shiftsMeta = metaInfo.get("shiftActionMetaInfoMapByDateSkey").getAsJsonObject();
                        // Turns the per-date object into a map of its keys to raw JsonObject
                        // values. Each value can then be checked for a createdShift object before
                        // being converted into a shift model.
                        Map<String, JsonObject> map = new Gson().fromJson(shiftsMeta, new JsonObjectMapTypeToken(this).getType());
                        for (Iterator<Map.Entry<String, JsonObject>> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry<String, JsonObject> entry = iterator.next();
                            JsonObject val = entry.getValue();
                            JsonObject meta = val.get("metaInfo").getAsJsonObject();
                            JsonObject createdShiftJson = meta.has("createdShift") && meta.get("createdShift").isJsonObject()
                                    ? meta.getAsJsonObject("createdShift") : null;

                            if (createdShiftJson != null) {
                                RSMScheduleShiftsData createdShiftData = new Gson().fromJson(createdShiftJson, RSMScheduleShiftsData.class);
                                shiftsData.add(createdShiftData);
                            }
                            // Iterator removal drains the map during the loop without a
                            // ConcurrentModificationException. The map is not read afterwards.
                            iterator.remove();
                        }
                        // A null deleted shift with flags true, false, false, where the move
                        // callback passes false, true, false. The flags' meaning is set by
                        // RSMUpdateOnCopyMoveEvent.
                        RSMUpdateOnCopyMoveEvent copyMoveEvent = new RSMUpdateOnCopyMoveEvent(true, message,
                                null, shiftsData, true, false,false);
                        EventBus.getDefault().post(copyMoveEvent);
                    } else {
                        RSMUpdateSchedule copyMsg = new RSMUpdateSchedule(true, message, false);
                        EventBus.getDefault().post(copyMsg);
                    }
                }
            }
            // Finishing comes before stopping the progress bar here, the reverse of the move
            // callback. Both run after any reply that did not throw.
            fragment.getActivity().finish();
            fragment.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(RSMShiftDetailsCopyFragment.logTag,e);
            fragment.stopProgressBar("");
        }
    }
}
