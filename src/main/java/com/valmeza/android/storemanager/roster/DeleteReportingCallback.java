/*
 * Completes the delete request started by DeleteReportingConfirmListener, and reaches the activity
 * through that listener's activity field. It does not call checkHttpRespCode: any response ends by
 * finishing the activity, while a transport failure keeps it open.
 */
package com.valmeza.android.storemanager.roster;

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

class DeleteReportingCallback implements Callback<JsonObject> {
  final DeleteReportingConfirmListener deleteListener;

  DeleteReportingCallback(DeleteReportingConfirmListener deleteListener) {
    this.deleteListener = deleteListener;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    // A failure stops the progress bar, logs a warning, and posts an RSMUpdateSchedule that
    // carries the generic string resource, with both flags false.
    deleteListener.activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddEditReportingManagerActicvity.TAG, throwable.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, deleteListener.activity
        .getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // The body is read when present; a response without one takes the generic message.
    String errorMessage = response.body() == null
        ? deleteListener.activity.getString(R.string.R_1000000000148)
        : RSMNetworkManager
        .getServerResponse(deleteListener.activity, response.body().toString());
    // A null or empty message posts no event. In every response case the progress bar is then
    // stopped and the activity is finished.
    if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
      EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
    }
    deleteListener.activity.stopProgressBar("");
    deleteListener.activity.finish();
  }
}
