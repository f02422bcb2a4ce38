/*
 * Handles the Retrofit reply to a shift move request made from the move fragment. On failure it
 * stops the progress bar, logs, closes the activity and posts an unsuccessful RSMUpdateSchedule
 * with a fixed string resource. On an accepted response it removes the deleted shift from the
 * cached OPEN_SHIFT_MAP in RSMGlobalData, adds each created shift found in the per-date action
 * map, stores the map back and posts a successful update. The three type tokens supply the generic
 * types that Gson and the cache need.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.app.Activity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoveShiftCallback implements Callback<JsonObject> {
    final RSMOpenShiftMovePhoneFragment fragment;

    MoveShiftCallback(RSMOpenShiftMovePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        fragment.stopProgressBar();
        ValmezaLogger.warn(RSMOpenShiftMovePhoneFragment.logTag, throwable.getMessage());
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // The cache update below runs only when checkHttpRespCode returns false and
            // getServerResponse yields a non-empty message; otherwise control falls through to
            // stop the progress bar and close.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String s = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(s)) {
                    JsonObject jsonobject = response.body().get("metaInfo").getAsJsonObject();
                    JsonObject jsonobject1 = jsonobject.get("shiftActionMetaInfoMapByDateSkey").getAsJsonObject();
                    // The shift to drop is found at
                    // metaInfo.deletedShiftTxnStatus.metaInfo.deletedShiftSeqNo; a missing key on
                    // that path throws and ends in the catch block.
                    int i = jsonobject.get("deletedShiftTxnStatus").getAsJsonObject().get("metaInfo").getAsJsonObject().get("deletedShiftSeqNo").getAsInt();
                    Iterator iterator = ((HashMap) new Gson().fromJson(jsonobject1, (new ShiftActionMapTypeToken(this)).getType())).entrySet().iterator();
                    // Replace the moved shift in the cached open shift map with the newly created ones
                    Map map = (Map) RSMGlobalData.getInstance().get((new OpenShiftMapLoadTypeToken(this)).getType(), "OPEN_SHIFT_MAP");
                    map.remove(Integer.valueOf(i));
                    while (iterator.hasNext()) {
                        // Each date entry may carry a createdShift; entries where it is absent or
                        // not a JSON object are skipped but still removed through the iterator.
                        JsonElement createdShiftElement = ((JsonObject) ((Map.Entry) iterator.next()).getValue()).get("metaInfo").getAsJsonObject().get("createdShift");
                        JsonObject createdShift = createdShiftElement != null && createdShiftElement.isJsonObject() ? createdShiftElement.getAsJsonObject() : null;
                        if (createdShift != null) {
                            RSMOpenShiftsData data = new Gson().fromJson(createdShift, RSMOpenShiftsData.class);
                            // Keyed by shift sequence number, so a created shift whose number
                            // matches an existing entry replaces it.
                            map.put(data.getShiftSeqNo(), data);
                        }
                        iterator.remove();
                    }
                    RSMGlobalData.getInstance().put((new OpenShiftMapStoreTypeToken(this)).getType(), "OPEN_SHIFT_MAP", map);
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, s, false));
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                    fragment.getActivity().finish();
                }
            }
            // Also reached after the success branch, so every non-throwing path stops the progress
            // bar and calls finish.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch(Exception exception) {
            // On an exception the activity stays open; only the progress bar is stopped and the
            // error logged.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMOpenShiftMovePhoneFragment.logTag, exception);
        }
    }
}
