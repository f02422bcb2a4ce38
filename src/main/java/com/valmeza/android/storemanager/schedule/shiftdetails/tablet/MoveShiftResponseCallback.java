/*
 * Handles the server's reply to a shift move made from RSMShiftDetailsMoveFragment and reports
 * what changed through EventBus. A good reply with a non-empty server message posts one of two
 * events. When the global IS_ABOVE_STORE_LOGIN flag is set, it posts an RSMUpdateOnCopyMoveEvent
 * carrying the shifts created on each date and the shift left unallocated. Otherwise it posts a
 * plain RSMUpdateSchedule. Any reply that is handled without throwing finishes the hosting
 * activity. A network failure also finishes the activity and posts an error update, unless the
 * fragment has no activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
 * Response Callback for move shift
 */
class MoveShiftResponseCallback implements Callback<JsonObject> {

    private final RSMShiftDetailsMoveFragment fragment;

    MoveShiftResponseCallback(RSMShiftDetailsMoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsMoveFragment.LOG_TAG, t.getMessage());
        // getActivity is null once the fragment is detached. In that case nothing is finished and
        // no error event is posted, but the progress bar has already been stopped above.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Only a false result from checkHttpRespCode reads the body. On true, control drops to
            // stopping the progress bar and finishing the activity, and no event is posted.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                // A null or empty server message also posts no event, yet the activity is still
                // finished below.
                if(!RSMUtility.isStringNullOrEmpty(message)){
                    // The flag comes from the shared RSMGlobalData singleton and is read when the
                    // reply arrives. Above-store logins get created and deleted shift objects,
                    // while other logins get only the message.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        JsonObject body = response.body();
                        List<RSMScheduleShiftsData> shiftsData = new ArrayList<>();
                        // The body must hold a metaInfo object with a
                        // shiftActionMetaInfoMapByDateSkey object inside. A missing key makes
                        // getAsJsonObject throw into the catch, which leaves the activity open.
                        JsonObject metaInfo = body.get("metaInfo").getAsJsonObject();
                        JsonObject shiftsMeta = metaInfo.get("shiftActionMetaInfoMapByDateSkey").getAsJsonObject();
                        // Every value in this keyed map must hold metaInfo, or the exception path
                        // runs and no event is posted. An entry without a createdShift is skipped.
                        Map<String, JsonObject> map = new Gson().fromJson(shiftsMeta, new ShiftActionMetaInfoTypeToken(this).getType());
                        // The type token asks Gson for a HashMap, so created shifts are collected
                        // in hash order, not in date-key order. For example, three date entries of
                        // which two hold a createdShift object yield a list of two shifts.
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
                            // Removing through the iterator drains the map while looping without a
                            // ConcurrentModificationException. The map is not read after the loop.
                            iterator.remove();
                        }

                        // deletedShiftTxnStatus, its metaInfo and its unallocatedShift must each
                        // be JSON objects, otherwise the catch runs. The unallocatedShift becomes
                        // the deleted shift carried by the event.
                        JsonObject deletedShiftTxnStatus = metaInfo.get("deletedShiftTxnStatus").getAsJsonObject();
                        JsonObject deletedshiftmeta = deletedShiftTxnStatus.get("metaInfo").getAsJsonObject();
                        JsonObject deletedShiftJson = deletedshiftmeta.get("unallocatedShift").getAsJsonObject();
                        Gson gson = new GsonBuilder().create();
                        RSMScheduleShiftsData deletedShift = gson.fromJson(deletedShiftJson, RSMScheduleShiftsData.class);
                        // The flags here are false, true, false. The copy callback passes true,
                        // false, false with a null deleted shift. What each flag means is set by
                        // RSMUpdateOnCopyMoveEvent.
                        RSMUpdateOnCopyMoveEvent moveEvent = new RSMUpdateOnCopyMoveEvent(true, message, deletedShift,
                                shiftsData, false, true,false);
                        EventBus.getDefault().post(moveEvent);
                    } else {
                        RSMUpdateSchedule copyMsg = new RSMUpdateSchedule(true, message, false);
                        EventBus.getDefault().post(copyMsg);
                    }
                }
            }
            // Runs after every reply that did not throw, including rejected ones, so the move
            // screen closes whether or not an event was posted.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();

        } catch (Exception e) {
            // The catch stops the progress bar and logs the exception. The activity is not
            // finished from here.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsMoveFragment.LOG_TAG, e);
        }
    }
}
