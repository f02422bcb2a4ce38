/*
 * Handles the server's reply to a shift copy made from RSMShiftDetailsCopyPhoneFragment and closes
 * the hosting activity. onResponse checks the HTTP code, pulls each created shift out of the
 * response's metaInfo map, and posts them together in one RSMUpdateOnCopyMoveEvent. It then stops
 * the progress bar and finishes the activity with RESULT_OK. onFailure instead finishes with
 * RESULT_CANCELED and posts an RSMUpdateSchedule that carries the error string, and both paths
 * stop the progress bar before touching the activity.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateOnCopyMoveEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyShiftCallback implements Callback<JsonObject> {

  final RSMShiftDetailsCopyPhoneFragment fragment;

  CopyShiftCallback(RSMShiftDetailsCopyPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {
      // If checkHttpRespCode returns true, or the server response string is null or empty, no
      // event is posted, but the activity still finishes with RESULT_OK below.
      if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
        String responseStr = RSMNetworkManager.getServerResponse(this.fragment.context,
                response.body().toString());
        if (!RSMUtility.isStringNullOrEmpty(responseStr)) {
          JsonObject responseObj = response.body();
          List<RSMScheduleShiftsData> shiftsData = new ArrayList<>();
          // A missing metaInfo or shiftActionMetaInfoMapByDateSkey makes get return null and
          // throws here; the catch block then stops the progress bar and logs, and the activity is
          // not finished.
          JsonObject shiftMetaInfo = responseObj.get("metaInfo").getAsJsonObject();
          JsonObject shiftInfoMapObj = shiftMetaInfo.get("shiftActionMetaInfoMapByDateSkey").
                  getAsJsonObject();
          HashMap<String, JsonObject> jsonMap = new Gson().fromJson(shiftInfoMapObj, new ShiftActionMetaInfoTypeToken(this).getType());
          for (Iterator<Map.Entry<String, JsonObject>> iterator = jsonMap.entrySet().iterator();
               iterator.hasNext(); ) {
            JsonObject shiftObject = iterator.next().getValue();
            JsonObject parentMetaInfo = shiftObject.get("metaInfo").getAsJsonObject();
            // Entries whose metaInfo has no createdShift, or a non-object value there, add
            // nothing; for example, a map with keys k1 and k2 where only k1 carries a createdShift
            // object yields a one-element shiftsData.
            JsonObject createdShiftJson = parentMetaInfo.has("createdShift") && parentMetaInfo.get("createdShift").isJsonObject()
                    ? parentMetaInfo.getAsJsonObject("createdShift") : null;
            if (createdShiftJson != null) {
              RSMScheduleShiftsData createdShiftData = new Gson().fromJson(createdShiftJson, RSMScheduleShiftsData.class);
              shiftsData.add(createdShiftData);
            }
            iterator.remove();
          }
          EventBus.getDefault().post(new RSMUpdateOnCopyMoveEvent(true, responseStr, null, shiftsData, true, false, false));
        }
      }
      this.fragment.stopProgressBar("");
      this.fragment.getActivity().setResult(Activity.RESULT_OK);
      this.fragment.getActivity().finish();
    } catch (Exception e) {
      this.fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsCopyPhoneFragment.logTag, e);
    }
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    ValmezaLogger.warn(RSMShiftDetailsCopyPhoneFragment.logTag, throwable.getMessage());
    this.fragment.stopProgressBar("");
    if (this.fragment.getActivity() == null) {
      return;
    }
    this.fragment.getActivity().setResult(Activity.RESULT_CANCELED);
    this.fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, this.fragment.getString(R.string.R_1000000000148), false));
  }
}
