package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMResponseData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to adding an event. Status code "1" posts a successful RSMUpdateSchedule and closes
 * the screen; any other code posts a failed one and leaves the screen open.
 */
class EventDeleteCallback
  implements Callback<RSMResponseData>
{
  final RSMAddEventsActivity activity;
  
  EventDeleteCallback(RSMAddEventsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Call<RSMResponseData> call, Throwable t)
  {
    // A network failure is logged, the progress bar is stopped and a failed event is posted.
    ValmezaLogger.warn(RSMAddEventsActivity.TAG, t.getMessage());
    this.activity.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, t.getMessage(), false));
  }
  
  @Override
  public void onResponse(Call<RSMResponseData> call, Response<RSMResponseData> response)
  {
    // The body is read only when checkHttpRespCode returns false. When it returns true, just the
    // progress bar is stopped.
    if (!RSMNetworkManager.checkHttpRespCode(this.activity.getApplicationContext(), response, false))
    {
      RSMResponseData data = response.body();
      // Comparing from the literal means a null status code counts as failure instead of throwing.
      if ("1".equals(data.getStatusCode()))
      {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, data.getMessage(), false));
        this.activity.finish();
        return;
      }
      EventBus.getDefault().post(new RSMUpdateSchedule(false, data.getMessage(), false));
      return;
    }
    this.activity.stopProgressBar("");
  }
}
