/*
 * Handles the server reply to saving an edited open shift. After an accepted reply with a
 * non-empty message, above-store logins read metaInfo.updatedShift from the body. That object is
 * parsed into both a schedule shift and an open shift. The schedule shift is posted in an
 * RSMOpenShiftOperationBus, and the tab activity restarts with the open shift on tab 2. Other
 * logins open the schedule tab activity on tab 2 with the fragment's count, date range and edit
 * flag, then post a successful RSMUpdateSchedule. The progress bar is stopped on every onResponse
 * path.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EditShiftCallback implements Callback<JsonObject> {
  final RSMOpenShiftEditFragment fragment;

  EditShiftCallback(RSMOpenShiftEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftEditFragment.LOG_TAG, t.getMessage());
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.
        getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // This call passes false as a third argument, unlike the two-argument form used by the copy
      // and delete callbacks.
      if (!RSMNetworkManager.checkHttpRespCode(
          fragment.context, response, false)) {
        String resVal = RSMNetworkManager.getServerResponse(
            fragment.context, response.body().toString());
        if (!RSMStringManager.isStringNullOrEmpty(resVal)) {
          if (RSMGlobalData.
              getInstance().
              getBoolean("IS_ABOVE_STORE_LOGIN")) {
            // The body must hold a metaInfo object that contains an updatedShift object. If either
            // is missing, these calls throw, the exception is logged and no event is posted.
            JsonObject metaInfoObj = response
                .body()
                .get("metaInfo").
                    getAsJsonObject();
            JsonObject updatedShiftObj = metaInfoObj
                .get("updatedShift").
                    getAsJsonObject();
            Gson gson = new GsonBuilder().create();
            // The same JSON is read into two model types: a schedule shift wrapped in a
            // one-element list for the event, and an open shift for restarting the tab activity.
            RSMScheduleShiftsData scheduleShift = gson.fromJson(updatedShiftObj,
                RSMScheduleShiftsData.class);
            RSMOpenShiftsData openShift = gson.fromJson(updatedShiftObj,
                RSMOpenShiftsData.class);
            List<RSMScheduleShiftsData> data = new ArrayList<>();
            data.add(scheduleShift);

            EventBus.getDefault().post(new RSMOpenShiftOperationBus(fragment.openShiftCount,
                resVal,
                false, true,
                data,
                false,
                false,
                false,
                true,
                false,
                false,
                false));
            ((RSMOpenShiftTabActivity) fragment.getActivity()).callBackRestart(openShift, 2);
          } else {
            // The bundle keys carry the count, tab index 2, the date range and the edit flag, so
            // the schedule tab activity can reopen on the same view.
            Intent intent = new Intent(fragment.getActivity(),
                RSMScheduleTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("OPEN_SHIFT_COUNT", fragment.openShiftCount);
            bundle.putInt("SELECTED_TAB", 2);
            bundle.putString("START_DATE", fragment.startDate);
            bundle.putString("END_DATE", fragment.endDate);
            bundle.putBoolean("IS_DETAILS_EDITABLE", fragment.detailsEditable);
            intent.putExtras(bundle);
            // The edit activity is finished before the schedule tab activity starts from the
            // fragment, so the new screen takes its place, and only after that is the success
            // update posted.
            fragment.getActivity().finish();
            fragment.startActivity(intent);
            EventBus.getDefault().post(new RSMUpdateSchedule(true, resVal, true));
          }
        }
      }
    } catch (Exception e) {
      ValmezaLogger.error(RSMOpenShiftEditFragment.LOG_TAG, e);
    } finally {
      // Placed in finally so the progress bar stops after success, after a flagged reply and after
      // an exception. onFailure stops it separately.
      fragment.stopProgressBar();
    }

  }
}
