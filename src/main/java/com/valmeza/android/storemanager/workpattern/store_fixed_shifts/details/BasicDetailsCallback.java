/*
 * Retrofit callback for a request made from the basic-details fragment. A failure only stops the
 * fragment's progress bar. A response may broadcast the server's message over the default
 * EventBus, then stops the progress bar and closes the hosting activity if one is attached.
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

class BasicDetailsCallback implements Callback<JsonObject>
{
  final RSMStoreFixedShiftsBasicDetailsFragment fragment;
  
  BasicDetailsCallback(RSMStoreFixedShiftsBasicDetailsFragment fragment)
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
    // The body is read only when checkHttpRespCode returns false. A non-empty extracted message is
    // posted as an RSMUpdateSchedule event for any subscribers.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response))
    {
      serverResponse = RSMNetworkManager.getServerResponse(this.fragment.getActivity(), response.body().toString());
      if (!RSMStringManager.isStringNullOrEmpty(serverResponse))
      {
        EventBus.getDefault().post(new RSMUpdateSchedule(true, serverResponse, false));
      }
    }
    this.fragment.stopProgressBar("");
    if (this.fragment.getActivity() != null)
    {
      this.fragment.getActivity().finish();
    }
  }
}
