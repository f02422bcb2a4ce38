/*
 * Handles a JsonObject response for RSMAddEditReportingManagerActicvity. When the response is
 * accepted, it posts any non-empty server message as an RSMRosterEvent and finishes the activity.
 * A transport failure posts an RSMUpdateSchedule with the generic string resource and keeps the
 * screen open.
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

class ReportingManagerResultCallback implements Callback<JsonObject> {
  final RSMAddEditReportingManagerActicvity activity;

  ReportingManagerResultCallback(RSMAddEditReportingManagerActicvity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable) {
    activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddEditReportingManagerActicvity.TAG, throwable.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, activity
        .getString(R.string.R_1000000000148), false));
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
    // Only a false result from checkHttpRespCode reads the body. A null or empty message from
    // getServerResponse skips the event, but finish still runs.
    if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
      String errorMessage = RSMNetworkManager
          .getServerResponse(activity, response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
        EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
      }
      activity.stopProgressBar("");
      activity.finish();
    }
    // The no-argument stopProgressBar is reached on both branches, after the string variant when
    // the response was accepted.
    activity.stopProgressBar();
  }
}
