/*
 * Retrofit callback from the basic-details fragment. Once a response arrives, it may post the
 * server's message as an RSMUpdateSchedule event and then finishes the hosting activity. On
 * failure it only stops the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import com.google.gson.JsonObject;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BasicDetailsFinishCallback implements Callback<JsonObject>
{
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  BasicDetailsFinishCallback(RSMStoreFixedShiftsBasicDetailsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable)
  {
    this.fragment.stopProgressBar();
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    String serverResponse;
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response))
    {
      serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(serverResponse))
      {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
      }
    }
    // Unlike BasicDetailsCallback, a response leaves the progress bar as it is and goes straight
    // to finishing the activity.
    this.fragment.getActivity().finish();
  }
}
