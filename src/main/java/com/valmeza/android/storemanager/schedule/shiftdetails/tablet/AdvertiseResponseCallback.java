/*
 * Receives the Retrofit reply to a request from the advertise fragment. A network failure stops
 * the progress bar, logs the error, closes the activity and posts an RSMUpdateSchedule event. A
 * response for which checkHttpRespCode returns false may post an RSMUpdateReassignShiftEvent with
 * the server message. The activity is then closed.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMUpdateReassignShiftEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AdvertiseResponseCallback implements Callback<JsonObject> {
  final RSMShiftDetailsAdvertiseFragment fragment;

  AdvertiseResponseCallback(RSMShiftDetailsAdvertiseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsAdvertiseFragment.TAG,t.getMessage());
    // Logging and stopping the progress bar do not need an activity, so they come first. finish
    // and getString do need one, so a detached fragment stops here and posts nothing.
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
        // The event is posted only for a non-empty server message. With a null or empty message
        // the activity still closes below.
        if(!RSMUtility.isStringNullOrEmpty(message)) {
          EventBus.getDefault().post(new RSMUpdateReassignShiftEvent(true, true, message, fragment.shift,null,false,false,false,true));
        }
      }

      fragment.stopProgressBar("");
      fragment.getActivity().finish();
    }catch (Exception e){
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMShiftDetailsAdvertiseFragment.TAG, e);
    }

  }
}
