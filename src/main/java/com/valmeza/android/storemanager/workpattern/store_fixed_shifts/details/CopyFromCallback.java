/*
 * Retrofit callback for the copy-from fragment's request. A failure only stops the progress bar. A
 * response may be broadcast as an RSMUpdateSchedule event; then the progress bar stops and the
 * hosting activity is finished if it is still attached.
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

class CopyFromCallback implements Callback<JsonObject>
{
  final RSMStoreFixedShiftsCopyFromFragment fragment;
  
  CopyFromCallback(RSMStoreFixedShiftsCopyFromFragment fragment)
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
    // The HTTP check uses the fragment's context field, while message extraction uses
    // getActivity(). The body is read only when the check returns false.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response))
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
