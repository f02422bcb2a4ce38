/*
 * Retrofit callback for a JSON request sent from the hours fragment. When the HTTP check passes
 * and the server status text is non-empty, it posts a successful schedule update and a roster
 * event carrying that status. In either case it then stops the spinner and finishes the activity.
 * A network failure stops the spinner, logs, finishes the activity and posts a failed schedule
 * update with a fixed message.
 */
package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.event.RSMRosterEvent;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HoursUpdateCallback implements Callback<JsonObject> {
  final RSMAddAvailHoursFragment hoursFragment;

  HoursUpdateCallback(RSMAddAvailHoursFragment hoursFragment) {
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
                        // A null body makes toString throw; the catch below stops the spinner and
                        // logs, without finishing the activity.
                        String status = RSMNetworkManager.getServerResponse(hoursFragment.context, response.body().toString());
                        if(!RSMStringManager.isStringNullOrEmpty(status)) {
                            EventBus.getDefault().post(new RSMUpdateSchedule(true, status, false));
                            EventBus.getDefault().post(new RSMRosterEvent(true, status, true));
                        }
                    }
                    // This runs whether or not the HTTP check passed, so an error response also
                    // closes the screen.
                    hoursFragment.stopProgressBar("");
                    hoursFragment.getActivity().finish();
                } catch (Exception e) {
                    hoursFragment.stopProgressBar();
                    ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
                }
  }
}
