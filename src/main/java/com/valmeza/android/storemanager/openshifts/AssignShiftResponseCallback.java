/*
 * Handles the server reply to assigning an open shift, with two reporting paths chosen by the
 * "IS_ABOVE_STORE_LOGIN" flag in RSMGlobalData. With that flag set, success decodes the assigned
 * shift from the body, lowers the fragment's openShiftCount by one, posts an
 * RSMOpenShiftOperationBus carrying the shift and passes the new count to the tab activity.
 * Without it, an RSMUpdateSchedule event carries the server message. Failure posts the same kind
 * of event with a fixed error string, and the hosting activity is finished unless onResponse
 * throws.
 */
package com.valmeza.android.storemanager.openshifts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignShiftResponseCallback implements Callback<JsonObject> {
  final RSMOpenShiftAssignFragment fragment;

  AssignShiftResponseCallback(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftAssignFragment.TAG, t.getMessage());
    fragment.getActivity().finish();
    // The failure event carries openShiftCount unchanged, since nothing was assigned.
    if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
      EventBus.getDefault().post(new RSMOpenShiftOperationBus(fragment.openShiftCount, fragment.getString(R.string.R_1000000000148), false, false, null, false, false, false, false, false, false, false));
    } else {
      EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
    }
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!(RSMNetworkManager.checkHttpRespCode(fragment.context, response))) {
        String message = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(message)) {
          if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            // Reads body.metaInfo.assignedShift; a missing key or non-object value throws before
            // openShiftCount is touched, and the catch handles it.
            JsonObject sc = response.body().get("metaInfo").getAsJsonObject().get("assignedShift").getAsJsonObject();
            Gson gson = new GsonBuilder().create();
            RSMScheduleShiftsData shift = gson.fromJson(sc, RSMScheduleShiftsData.class);
            List<RSMScheduleShiftsData> scheduleShiftsData = new ArrayList<>();
            scheduleShiftsData.add(shift);
            // Example: with 5 open shifts, both the event and callBackIntentToOpenShifts receive
            // 4.
            fragment.openShiftCount--;
            EventBus.getDefault().post(new RSMOpenShiftOperationBus(fragment.openShiftCount, message, true, true, scheduleShiftsData, false, true, false, false, false, false, false));
            ((RSMOpenShiftTabActivity) fragment.getActivity()).callBackIntentToOpenShifts(fragment.openShiftCount);
          } else {
            EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
          }
        }
      }
      // Also runs when the check returns true or the message is empty, closing the screen with no
      // event posted.
      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    } catch (Exception e) {
      // An exception leaves the activity open, with only the progress bar stopped.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftAssignFragment.TAG, e);
    }
  }
}
