/*
 * Handles a JsonObject response for RSMAddEditReportingManagerActicvity. An accepted response
 * posts any server message as an RSMRosterEvent and finishes the activity. A transport failure
 * posts an RSMUpdateSchedule carrying the generic string resource and leaves the activity open.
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

class ReportingManagerCallback implements Callback<JsonObject> {
  final RSMAddEditReportingManagerActicvity activity;

  ReportingManagerCallback(RSMAddEditReportingManagerActicvity activity) {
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
    // The body is parsed only when checkHttpRespCode returns false. If getServerResponse gives a
    // null or empty message, nothing is posted, but the activity still finishes.
    if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
      String errorMessage = RSMNetworkManager
          .getServerResponse(activity, response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(errorMessage)) {
        EventBus.getDefault().post(new RSMRosterEvent(true, errorMessage, true));
      }
      activity.stopProgressBar("");
      activity.finish();
    }
    // The no-argument stopProgressBar runs on both branches. On the accepted path it follows the
    // string variant.
    activity.stopProgressBar();
  }
}
