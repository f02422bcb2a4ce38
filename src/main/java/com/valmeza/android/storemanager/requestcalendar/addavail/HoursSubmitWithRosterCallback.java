/*
 * Retrofit callback for a JSON request from the hours fragment whose result is reported to both
 * schedule and roster subscribers. When the HTTP check passes and the server status text is
 * non-empty, it posts both update events with that status. It then stops the spinner and finishes
 * the activity, whatever the check said. On network failure, it posts failed roster and schedule
 * events before finishing.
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

class HoursSubmitWithRosterCallback implements Callback<JsonObject> {
  final RSMAddAvailHoursFragment hoursFragment;

  HoursSubmitWithRosterCallback(RSMAddAvailHoursFragment hoursFragment) {
    this.hoursFragment = hoursFragment;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
                    hoursFragment.stopProgressBar("");
                    ValmezaLogger.warn(RSMAddAvailHoursFragment.TAG, t.getMessage());
                    // Both failure events carry false and the same fixed message, so roster and
                    // schedule subscribers learn of the failure alike. They are posted while the
                    // fragment can still supply getString, before finish is called.
                    EventBus.getDefault().post(new RSMRosterEvent(false, hoursFragment.getString(R.string.R_1000000000148), false));
                    EventBus.getDefault().post(new RSMUpdateSchedule(false, hoursFragment.getString(R.string.R_1000000000148), false));
                    hoursFragment.getActivity().finish();
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        if (!RSMNetworkManager.checkHttpRespCode(hoursFragment.context, response, false)) {
                            // A null body makes toString throw here; the catch stops the spinner
                            // and logs, and the activity is not finished.
                            String status = RSMNetworkManager.getServerResponse(hoursFragment.context, response.body().toString());
                            if (!RSMStringManager.isStringNullOrEmpty(status)) {
                                EventBus.getDefault().post(new RSMUpdateSchedule(true, status, false));
                                EventBus.getDefault().post(new RSMRosterEvent(true, status, true));
                            }
                        }
                        hoursFragment.stopProgressBar("");
                        hoursFragment.getActivity().finish();
                    } catch (Exception e) {
                        hoursFragment.stopProgressBar();
                        ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
                    }
  }
}
