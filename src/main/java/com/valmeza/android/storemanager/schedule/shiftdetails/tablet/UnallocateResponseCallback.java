/*
 * Completes the unallocate-shift request for the unallocate fragment. A transport failure closes
 * the activity and posts an RSMUpdateSchedule event flagged false. A usable response with a
 * non-empty server identifier posts either a reassign event or an RSMUpdateSchedule flagged true,
 * chosen by a global login flag, and then finishes the activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnallocateResponseCallback implements Callback<JsonObject> {
    final RSMShiftDetailsUnallocateFragment fragment;
    /**
     * The shift the request was made for. It is forwarded unchanged, next to the parsed shift, in
     * the reassign event.
     */
    final RSMScheduleShiftsData data;

    UnallocateResponseCallback(RSMShiftDetailsUnallocateFragment fragment, RSMScheduleShiftsData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsUnallocateFragment.TAG, t.getMessage());
        // getString and finish need an attached fragment. A detached fragment therefore returns
        // after only stopping progress and logging.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            String serverIdentifier;

            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                // If getServerResponse returns null or empty, no event is posted, but the activity
                // still finishes below.
                serverIdentifier = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

                if (!RSMUtility.isStringNullOrEmpty(serverIdentifier)) {

                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {

                        // Reads body.metaInfo.unallocatedShift. If either key is missing, get
                        // returns null, the next call throws and the catch runs instead.
                        JsonObject jsonObject = response.body().get("metaInfo").getAsJsonObject();
                        jsonObject = jsonObject.get("unallocatedShift").getAsJsonObject();
                        RSMScheduleShiftsData unassignedShift = new GsonBuilder().create().fromJson(jsonObject, RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, serverIdentifier, data, unassignedShift, false, false, true, false));

                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverIdentifier, false));
                    }
                }
            }

            // Reached for any status code, so the screen closes even when checkHttpRespCode
            // reported a problem.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch (Exception e) {//NOSONAR
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsUnallocateFragment.TAG, e);
        }
    }
}
