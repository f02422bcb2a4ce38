/*
 * Completes a shift move: from the server reply it gathers the created shifts from a keyed map
 * plus the unallocated shift, posts both over EventBus, and finishes the activity with RESULT_OK.
 * Failure cancels the activity and posts an error update, as in the split callback.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateOnCopyMoveEvent;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MoveShiftCallback implements Callback<JsonObject> {
  final RSMShiftDetailsMovePhoneFragment fragment;

  MoveShiftCallback(RSMShiftDetailsMovePhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsMovePhoneFragment.logTag, t.getMessage());

    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().setResult(Activity.RESULT_CANCELED);
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));

  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

    try {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {

        // Unlike the split callback, the server message is resolved with the fragment's context.
        String serverResponse = RSMNetworkManager.getServerResponse(fragment.context, response.body().toString());

        if (!RSMStringManager.isStringNullOrEmpty(serverResponse)) {


            JsonObject res = response.body();
            RSMScheduleShiftsData oldShift = null;
            List<RSMScheduleShiftsData> cloneShiftList = new ArrayList<>();
            JsonObject jsonObject = res.get("metaInfo").getAsJsonObject();
            // This reply carries an object keyed by string rather than the array of the split
            // reply.
            JsonObject targetShiftTxns = jsonObject.get("shiftActionMetaInfoMapByDateSkey").getAsJsonObject();

            Gson gson = new Gson();
            // The map's value type comes from JsonMapTypeToken; the cast below needs each value to
            // be a JsonObject, or it throws into the catch.
            Type type = new JsonMapTypeToken(this).getType();
            HashMap<String, ?> shiftTargetTxnsMap = gson.fromJson(targetShiftTxns, type);

            Iterator<? extends Map.Entry<String, ?>> iterator = shiftTargetTxnsMap.entrySet().iterator();
            while (iterator.hasNext()) {
              Map.Entry<String, ?> entry = iterator.next();
              // Every entry must carry metaInfo, or the whole response is abandoned in the catch.
              // An entry without a createdShift is skipped.
              JsonObject targetShiftTxn = (JsonObject) entry.getValue();
              JsonObject metaInfo = targetShiftTxn.get("metaInfo").getAsJsonObject();
              JsonElement createdShiftElement = metaInfo.get("createdShift");
              // An explicit JSON null counts as absent, like a missing key; entries A with a
              // createdShift and B with createdShift null yield a one-element list.
              JsonObject createdShift = createdShiftElement != null && !createdShiftElement.isJsonNull()
                  ? createdShiftElement.getAsJsonObject() : null;
              if (createdShift != null) {
                  cloneShiftList.add(new Gson().fromJson(createdShift, RSMScheduleShiftsData.class));
              }
              // Each entry is removed once read, so the map is empty after the loop.
              iterator.remove();
            }

            // All three levels must exist; a missing one throws and abandons the reply even after
            // the created shifts were collected.
            JsonObject unallocatedShiftsJO = res.get("deletedShiftTxnStatus").getAsJsonObject()
                .get("metaInfo").getAsJsonObject()
                .get("unallocatedShift").getAsJsonObject();
              Gson gsonUnallocated = new GsonBuilder().create();
            oldShift = gsonUnallocated.fromJson(unallocatedShiftsJO, RSMScheduleShiftsData.class);

            // The event carries the parsed unallocated shift, and its last two flags are swapped
            // relative to the split callback's.
            EventBus.getDefault().post(
                    new RSMUpdateOnCopyMoveEvent(true, serverResponse, oldShift, cloneShiftList,
                        false, true, false));

        }

      }

      // Reached even when the status check fails or the message is empty, so the activity finishes
      // with RESULT_OK without any event.
      fragment.stopProgressBar("");
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();


    } catch (Exception e) {
      // On an exception the activity is neither given a result nor finished.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsMovePhoneFragment.logTag, e);
    }
  }
}
