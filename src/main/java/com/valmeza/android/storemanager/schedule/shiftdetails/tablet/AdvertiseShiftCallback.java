/*
 * Receives the Retrofit reply to the advertise-shift request. When checkHttpRespCode returns false
 * and the server message is non-empty, the global IS_ABOVE_STORE_LOGIN flag picks the event. If it
 * is set, an RSMUpdateReassignShiftEvent carries the advertised shift parsed from the body.
 * Otherwise an RSMUpdateSchedule event carries only the message. The progress bar is always
 * stopped. A network failure behaves like the plain advertise callback: it closes the activity and
 * posts a failure RSMUpdateSchedule.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.Gson;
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

class AdvertiseShiftCallback implements Callback<JsonObject> {
  final RSMShiftDetailsAdvertiseFragment fragment;

  AdvertiseShiftCallback(RSMShiftDetailsAdvertiseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsAdvertiseFragment.TAG,t.getMessage());
    // finish and getString need an attached fragment, so a detached fragment returns after logging
    // and posts no event.
    if (fragment.getActivity() == null) {
      return;
    }
    fragment.getActivity().finish();
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    try {

      if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)){
        String message = RSMNetworkManager.getServerResponse(fragment.getActivity(),response.body().toString());
        if(!RSMUtility.isStringNullOrEmpty(message)) {
          // Only the above-store branch reads the body's structure. The store-level branch needs
          // nothing but the message.
          if( RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            JsonObject resultObject = response.body();
            // The body must hold the path metaInfo, then addedAdvertisedShiftRequest, as JSON
            // objects. If either key is missing or is not an object, the exception goes to the
            // catch below, and the activity is not finished.
            JsonObject object = resultObject.get("metaInfo").getAsJsonObject();
            JsonObject root = object.get("addedAdvertisedShiftRequest").getAsJsonObject();
            Gson gson = new GsonBuilder().create();
            RSMScheduleShiftsData scheduleShiftsData = gson.fromJson(root, RSMScheduleShiftsData.class);

            EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(false, true, message, fragment.shift, scheduleShiftsData, false, false, false, true));
          }else {
            EventBus.getDefault().post(new RSMUpdateSchedule(true, message, false));
          }
        }
      }

      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    }catch (Exception e){
      // The progress bar is stopped on every path out of onResponse, including after an exception,
      // so the spinner does not stay on screen.
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsAdvertiseFragment.TAG, e);
    }

  }
}
