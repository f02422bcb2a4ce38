/*
 * Handles the server's reply to saving a sort preference. When the HTTP check passes, the JSON
 * body's text is turned into a message; a non-empty message is shown in an alert and the fragment
 * is dismissed. A transport failure logs and posts a schedule-update event but leaves the fragment
 * open.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SortPrefSaveCallback
  implements Callback<JsonObject>
{
  final RSMScheduleSortPrefFragment fragment;
  
  SortPrefSaveCallback(RSMScheduleSortPrefFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable e)
  {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMScheduleSortPrefFragment.TAG, e.getMessage());
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    try
    {
      // The body is read only when checkHttpRespCode returns false; a null body throws and lands
      // in the catch.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response, true))
      {
        String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        // An empty or null message leaves the fragment open without an alert; the alert is shown
        // before the dismiss call.
        if (!RSMStringManager.isStringNullOrEmpty(serverResponse))
        {
          fragment.showAlert(fragment.getString(R.string.R_1000000000435), serverResponse);
          fragment.dismissAllowingStateLoss();
        }
      }
      fragment.stopProgressBar("");
    }
    catch (Exception e)
    {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMScheduleSortPrefFragment.TAG, e);
    }
  }
}
