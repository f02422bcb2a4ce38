/*
 * A Retrofit callback for the split-shift request. It turns the reply into an EventBus event and
 * then closes the hosting activity. On a good reply with a non-empty server message, above-store
 * logins post an RSMUpdateOnCopyMoveEvent carrying the shifts created by the split. Other logins
 * post an RSMUpdateSchedule. The progress bar is stopped on every path.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftDetailsSplitResponseCallback implements Callback<JsonObject> {
    final RSMShiftDetailsSplitFragment fragment;

    ShiftDetailsSplitResponseCallback(RSMShiftDetailsSplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsSplitFragment.TAG, t.getMessage());
        // A detached fragment has no activity, so the method returns before finishing the activity
        // or posting the failure event.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();

        // Posts a failed update, false, carrying the message from string resource R_1000000000148.
        RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false);
        EventBus.getDefault().post(rsmUpdateSchedule);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> respCallback) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, respCallback)) {
                // Reading body() here assumes checkHttpRespCode returned false for a usable reply.
                // An empty server message skips both events.
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), respCallback.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {

                    // The IS_ABOVE_STORE_LOGIN flag in global data chooses between the detailed
                    // copy/move event and the plain schedule update.
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {

                        // Collect the created shifts from the response
                        JsonObject jsonObject = respCallback.body();
                        JsonArray jZipData;
                        JsonObject jZipObject;
                        JsonObject jZipShiftObject;
                        List rsmCreatedShiftList = new ArrayList<RSMScheduleShiftsData>();
                        // Expects a reply shaped like
                        // {"metaInfo":{"targetShiftTxns":[{"metaInfo":{"createdShift":{…}}}]}}.
                        // Each createdShift is parsed into an RSMScheduleShiftsData, in array
                        // order.
                        jZipData = jsonObject.get("metaInfo").getAsJsonObject().get("targetShiftTxns").getAsJsonArray();
                        for (int i = 0; i < jZipData.size(); i++) {
                            jZipObject = jZipData.get(i).getAsJsonObject();
                            jZipShiftObject = jZipObject.get("metaInfo").getAsJsonObject().get("createdShift").getAsJsonObject();
                            rsmCreatedShiftList.add(new Gson().fromJson(jZipShiftObject, RSMScheduleShiftsData.class));
                        }


                        RSMUpdateOnCopyMoveEvent rsmUpdateOnCopyMoveEvent = new RSMUpdateOnCopyMoveEvent(true, serverResponse, null, rsmCreatedShiftList, false, false, true);
                        EventBus.getDefault().post(rsmUpdateOnCopyMoveEvent);
                    } else {
                        RSMUpdateSchedule rsmUpdateSchedule = new RSMUpdateSchedule(true, serverResponse, false);
                        EventBus.getDefault().post(rsmUpdateSchedule);
                    }

                }
            }
            // Runs after any event is posted, so subscribers get the update before the activity
            // finishes, even when no event was sent.
            fragment.stopProgressBar("");
            fragment.getActivity().finish();
        } catch (Exception e) {
            // Any exception, such as a missing JSON key, stops the progress bar and logs the
            // error, but leaves the activity open.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsSplitFragment.TAG, e);
        }
    }
}
