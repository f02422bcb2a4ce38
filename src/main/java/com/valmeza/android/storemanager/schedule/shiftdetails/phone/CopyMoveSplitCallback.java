/*
 * Completes the split request by reading the created shifts out of the server reply, posting them
 * with the shift this callback was built with over EventBus, and closing the activity with
 * RESULT_OK. On failure it logs, marks the activity cancelled and posts an error update instead.
 * The progress bar is stopped on every path, including a thrown exception.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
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

class CopyMoveSplitCallback implements Callback<JsonObject> {
  final RSMShiftDetailsSplitPhoneFragment fragment;
  final RSMScheduleShiftsData data;

  CopyMoveSplitCallback(RSMShiftDetailsSplitPhoneFragment fragment, RSMScheduleShiftsData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    // Stopped before the null check so the progress bar ends even when the fragment has left its
    // activity.
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsSplitPhoneFragment.TAG, t.getMessage());
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().setResult(Activity.RESULT_CANCELED);
    fragment.getActivity().finish();

    EventBus.getDefault().post(new RSMUpdateSchedule(false,
        fragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {

        // The server message is resolved with the activity as context, while the HTTP check uses
        // the fragment's context.
        String serverResponse =
            RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());

        // With an empty server message nothing is posted, yet the activity still finishes with
        // RESULT_OK below.
        if (!RSMUtility.isStringNullOrEmpty(serverResponse)) {


            JsonObject res = response.body();

            List<RSMScheduleShiftsData> cloneShiftList = new ArrayList<>();
            // Expects {metaInfo:{targetShiftTxns:[{metaInfo:{createdShift:{...}}}, ...]}}; a
            // missing key makes get return null and the next getAsJsonObject throws into the
            // catch, so one bad element discards the whole reply.
            JsonObject jsonObject = res.get("metaInfo").getAsJsonObject();
            JsonArray targetShiftTxns = jsonObject.get("targetShiftTxns").getAsJsonArray();

            for (int i = 0; i < targetShiftTxns.size(); i++) {
              JsonObject targetShiftTxn = targetShiftTxns.get(i).getAsJsonObject();
              JsonObject metaInfo = targetShiftTxn.get("metaInfo").getAsJsonObject();
              JsonObject createdShift = metaInfo.get("createdShift").getAsJsonObject();
              // Two array elements give two deserialized shifts, kept in array order.
              cloneShiftList.add(
                 new Gson().fromJson(createdShift, RSMScheduleShiftsData.class));
            }



            EventBus.getDefault().post(
                new RSMUpdateOnCopyMoveEvent(true, serverResponse, data,
                    cloneShiftList, false, false, true));

        }

      }


      // Reached on every non-throwing path, including a failed status check, so a reply that
      // parses without error always closes the activity with RESULT_OK.
      fragment.stopProgressBar("");
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();


    } catch (Exception e) {
      // An exception only stops the progress bar and logs; no result is set and the activity stays
      // open.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsSplitPhoneFragment.TAG, e);
    }
  }
}
