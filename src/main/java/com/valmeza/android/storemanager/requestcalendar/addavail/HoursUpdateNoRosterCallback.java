/*
 * Retrofit callback for a JSON request from the hours fragment whose success is reported to
 * schedule subscribers only. When the HTTP check passes and the server status text is non-empty,
 * it posts one successful schedule update. It then stops the spinner and finishes the activity
 * either way. A network failure stops the spinner, logs, finishes the activity and posts a failed
 * schedule update with a fixed message.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HoursUpdateNoRosterCallback implements Callback<JsonObject> {
  final RSMAddAvailHoursFragment hoursFragment;

  HoursUpdateNoRosterCallback(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
                hoursFragment.stopProgressBar("");
                ValmezaLogger.warn(RSMAddAvailHoursFragment.TAG, t.getMessage());
                hoursFragment.getActivity().finish();
                EventBus.getDefault().post(new RSMUpdateSchedule(false, hoursFragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (!RSMNetworkManager.checkHttpRespCode(hoursFragment.context, response, false)) {
                        String status = RSMNetworkManager.getServerResponse(hoursFragment.context, response.body().toString());
                        if(!RSMStringManager.isStringNullOrEmpty(status)) {
                            // Only the schedule event is posted here; no roster event follows.
                            EventBus.getDefault().post(new RSMUpdateSchedule(true, status, false));
                        }
                    }
                    // This is reached whether or not the HTTP check passed. Only an exception in
                    // the try skips finishing the activity.
                    hoursFragment.stopProgressBar("");
                    hoursFragment.getActivity().finish();
                } catch (Exception e) {
                    hoursFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
                }
  }
}
