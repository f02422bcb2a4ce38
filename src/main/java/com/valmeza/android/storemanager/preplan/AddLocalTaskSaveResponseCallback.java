/*
 * Processes the result of a local-task save request. It posts an RSMUpdateSchedule event on the
 * default EventBus with the server's message, and finishes the activity only on a "1" status code.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddLocalTaskSaveResponseCallback
  implements Callback<RSMResponseData>
{
  final RSMAddLocalTaskActivity activity;
  
  AddLocalTaskSaveResponseCallback(RSMAddLocalTaskActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Call<RSMResponseData> call, Throwable t)
  {
    this.activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAddLocalTaskActivity.TAG, t.getMessage());
  }
  
  @Override
  public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response)
  {
    // When checkHttpRespCode returns true, the body is skipped entirely and only the progress bar
    // is stopped.
    if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response, false))
    {
      RSMResponseData responseData = response.body();
      if ("1".equals(responseData.getStatusCode()))
      {
        // On status "1", subscribers get a true update with the message before the activity
        // finishes.
        EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
        this.activity.finish();
        return;
      }
      // Every other status sends a false update and returns without finishing the activity or
      // stopping the progress bar here.
      EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
      return;
    }
    this.activity.stopProgressBar("");
  }
}
