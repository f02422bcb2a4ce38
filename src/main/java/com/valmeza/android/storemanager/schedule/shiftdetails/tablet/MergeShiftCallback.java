/*
 * Handles the server's reply to a merge-shifts request sent from RSMShiftDetailsMergeFragment. A
 * failure logs the error and stops the progress bar. While an activity is attached, it also closes
 * that activity and posts an unsuccessful RSMUpdateSchedule. A good reply posts an event chosen by
 * the IS_ABOVE_STORE_LOGIN flag. With the flag, that event is an RSMUpdateMergeEvent built from
 * the server's updated shift and the fragment's chosen-shift fields; without it, a plain
 * RSMUpdateSchedule.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMUpdateMergeEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MergeShiftCallback implements Callback<JsonObject> {
    final RSMShiftDetailsMergeFragment fragment;
    
    MergeShiftCallback(RSMShiftDetailsMergeFragment rsmShiftDetailsMergeFragment) {
        this.fragment = rsmShiftDetailsMergeFragment;
    }
    
    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        fragment.stopProgressBar("");
        ValmezaLogger.warn(RSMShiftDetailsMergeFragment.logTag, throwable.getMessage());
        // A detached fragment has no activity to close, so the failure event is not posted either.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().finish();
        EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }
    
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // If checkHttpRespCode returns true, no event is posted, but the activity is still
            // finished below.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
                if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {
                    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                        // The updated shift is read from
                        // metaInfo.mergedShiftTxnStatus.metaInfo.updatedShift in the body. If any
                        // level of that path is absent, an exception is thrown and caught below.
                        JsonObject jsonObject = response.body().get("metaInfo").getAsJsonObject().get("mergedShiftTxnStatus").getAsJsonObject().get("metaInfo").getAsJsonObject().get("updatedShift").getAsJsonObject();
                        RSMScheduleShiftsData updatedShift = new GsonBuilder().create().fromJson(jsonObject, RSMScheduleShiftsData.class);
                        EventBus.getDefault().post(new RSMUpdateMergeEvent(true, serverResponse, updatedShift, fragment.chosenShifts, fragment.schShiftChosen, fragment.openShiftChosen));
                    } else {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
                    }
                }
            }
            fragment.stopProgressBar("");
            // The activity closes after any response that gets this far, whether or not an event
            // was posted.
            fragment.getActivity().finish();
        } catch (Exception e) {
            // On an exception the activity stays open and no event is posted.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMShiftDetailsMergeFragment.logTag, e);
        }
    }
}
