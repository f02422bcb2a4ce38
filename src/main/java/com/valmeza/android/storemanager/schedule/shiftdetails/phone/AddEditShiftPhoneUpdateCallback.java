/*
 * Handles the server reply to a shift update sent from the add/edit shift phone activity. A reply
 * that passes the HTTP check and carries a non-empty server message has its metaInfo.updatedShift
 * parsed into a shift model. That model is posted on the default EventBus, and the activity then
 * closes with RESULT_OK. On every other path the activity stays open, and every path ends by
 * stopping the activity's progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateShiftEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddEditShiftPhoneUpdateCallback implements Callback<JsonObject>
{
  final RSMAddEditScheduleShiftPhoneActivity activity;

  AddEditShiftPhoneUpdateCallback(RSMAddEditScheduleShiftPhoneActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<JsonObject> call, Throwable t)
  {
    // On a transport failure the progress bar stops, the same alert used for a rejected reply is
    // shown, and the message is logged.
    activity.stopProgressBar();
    activity.alert(activity.getString(R.string.R_1000000000114), activity.getString(R.string.R_1000000000148));
    ValmezaLogger.warn(RSMAddEditScheduleShiftPhoneActivity.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    try
    {
      // A false result from checkHttpRespCode is the only case in which the body is read as a
      // success reply.
      if (!RSMNetworkManager.checkHttpRespCode(activity, response, false))
      {
        String msg = RSMNetworkManager.getServerResponse(activity, response.body().toString());
        // An empty message leaves the screen open with no alert, and a missing metaInfo or
        // updatedShift throws into the catch, where it is only logged.
        if (!RSMUtility.isStringNullOrEmpty(msg))
        {
          JsonObject metaInfo = response.body().get("metaInfo").getAsJsonObject();
          JsonObject shiftData = metaInfo.get("updatedShift").getAsJsonObject();
          Gson gson = new GsonBuilder().create();
          RSMScheduleShiftsData updatedShift = gson.fromJson(shiftData, RSMScheduleShiftsData.class);
          EventBus.getDefault().post(new RSMUpdateShiftEvent(true, msg, 0, updatedShift, false, true));
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
        }
      }
      else
      {
        activity.alert(activity.getString(R.string.R_1000000000114), activity.getString(R.string.R_1000000000148));
      }
    }
    catch (Exception e)
    {
      ValmezaLogger.error(RSMAddEditScheduleShiftPhoneActivity.TAG, e);
    }
    finally
    {
      activity.stopProgressBar();
    }
  }
}
