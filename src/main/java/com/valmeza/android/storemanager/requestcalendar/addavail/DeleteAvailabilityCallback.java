/*
 * Retrofit callback for the delete-availability request; it reaches the hours fragment through the
 * dialog listener that sent the request. When the HTTP check passes and the server status text is
 * non-empty, it posts schedule and roster update events carrying that status. Whichever way the
 * check goes, it then stops the spinner and finishes the activity. A network failure stops the
 * spinner, finishes the activity and posts a failed schedule update with a fixed message. Any
 * exception while handling a response stops the spinner and logs, and the activity is left open.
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

class DeleteAvailabilityCallback implements Callback<JsonObject> {
  final DeleteAvailabilityDialogListener deleteListener;

  DeleteAvailabilityCallback(DeleteAvailabilityDialogListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t) {
            deleteListener.hoursFragment.stopProgressBar("");
            ValmezaLogger.warn(RSMAddAvailHoursFragment.TAG, t.getMessage());
            deleteListener.hoursFragment.getActivity().finish();
            EventBus.getDefault().post(new RSMUpdateSchedule(false, deleteListener.hoursFragment.getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            try {
                if (!RSMNetworkManager.checkHttpRespCode(deleteListener.hoursFragment.context, response, false)) {
                    // Calling toString on a null body throws; the catch then stops the spinner and
                    // logs, but it does not finish the activity.
                    String status = RSMNetworkManager.getServerResponse(deleteListener.hoursFragment.context, response.body().toString());
                    if (!RSMStringManager.isStringNullOrEmpty(status)) {
                        EventBus.getDefault().post(new RSMUpdateSchedule(true, status, false));
                        EventBus.getDefault().post(new RSMRosterEvent(true, status, true));
                    }
                }
                deleteListener.hoursFragment.stopProgressBar("");
                deleteListener.hoursFragment.getActivity().finish();
            } catch (Exception e) {
                deleteListener.hoursFragment.stopProgressBar();
                ValmezaLogger.error(RSMAddAvailHoursFragment.TAG, e);
            }
  }
}
