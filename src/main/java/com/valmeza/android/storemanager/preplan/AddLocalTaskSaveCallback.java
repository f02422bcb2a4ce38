/*
 * Handles the server reply to saving a local task. It broadcasts the outcome on the default
 * EventBus as an RSMUpdateSchedule and closes the activity when the status code reports success.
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

class AddLocalTaskSaveCallback
  implements Callback<RSMResponseData>
{
  final RSMAddLocalTaskActivity activity;
  
  AddLocalTaskSaveCallback(RSMAddLocalTaskActivity activity)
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
    // The body is read only when checkHttpRespCode returns false. Otherwise the progress bar is
    // stopped and no event is posted.
    if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response, false))
    {
      RSMResponseData responseData = response.body();
      if ("1".equals(responseData.getStatusCode()))
      {
        // A status code of "1" posts a true update carrying the server message and then finishes
        // the activity.
        EventBus.getDefault().post(new RSMUpdateSchedule(true, responseData.getMessage(), false));
        this.activity.finish();
        return;
      }
      // Any other status code posts a false update with the message. The activity stays open for
      // another attempt.
      EventBus.getDefault().post(new RSMUpdateSchedule(false, responseData.getMessage(), false));
      return;
    }
    this.activity.stopProgressBar("");
  }
}
