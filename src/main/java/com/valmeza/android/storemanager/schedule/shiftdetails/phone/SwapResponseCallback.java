/*
 * Retrofit callback for the swap shift request. On failure it stops the progress bar, logs, and if
 * still attached cancels and closes the activity and posts a failed RSMUpdateSchedule. On a
 * processed response with a non-empty message it reads the swapped target and source shifts from
 * metaInfo and posts them in an RSMUpdateReassignShiftEvent. Every path of onResponse that does
 * not throw stops the progress bar and closes the activity with RESULT_OK.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapResponseCallback implements Callback<JsonObject> {
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapResponseCallback(RSMShiftDetailsSwapPhoneFragment swapFragmentWrapper) {
    super();

    this.fragment = swapFragmentWrapper;
  }

  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMShiftDetailsSwapPhoneFragment.logTag, t.getMessage());
    // A detached fragment has no activity to finish and getString would throw, so the rest is
    // skipped.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().setResult(Activity.RESULT_CANCELED);
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
  }

  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
        String responseStr = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());
        if ((!RSMUtility.isStringNullOrEmpty(responseStr))) {
          fragment.getActivity().setResult(Activity.RESULT_OK);
          fragment.getActivity().finish();
          // A body without metaInfo or either swapped shift throws here, ending in the catch
          // below.
          JsonObject jsonMetaInfo = response.body().get("metaInfo").getAsJsonObject();
          JsonObject jsonTSSA = jsonMetaInfo.get("swappedTargetShift").getAsJsonObject();
          JsonObject jsonSSSA = jsonMetaInfo.get("swappedSourceShift").getAsJsonObject();
          // Plain Gson maps each shift JSON onto RSMScheduleShiftsData by field name.
          Gson gson = new GsonBuilder()
                  .create();
          RSMScheduleShiftsData targetShiftData = gson.fromJson(jsonTSSA, RSMScheduleShiftsData.class);
          RSMScheduleShiftsData sourceShiftData = gson.fromJson(jsonSSSA, RSMScheduleShiftsData.class);
          EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, responseStr, targetShiftData, sourceShiftData, false, true, false, false));
        }
      }

      // Runs even when checkHttpRespCode returns true or the message is empty, so the caller gets
      // RESULT_OK in those cases too.
      fragment.stopProgressBar();
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMShiftDetailsSwapPhoneFragment.logTag, e);
    }
  }
}
