/*
 * Handles the server's reply to a display preference update. Every response first hides the soft
 * keyboard and clears the name field. A non-empty server message is then shown in an alert and the
 * dialog is dismissed. Unlike the save callback, it neither resets views nor notifies a target
 * fragment, and its failure path posts the RSMUpdateSchedule event without logging.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * Retrofit Callback for a display preference call
 */
class DisplayPrefUpdateCallback
  implements Callback<JsonObject>
{
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  
  DisplayPrefUpdateCallback(RSMAboveStoreDisplayPreferenceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable)
  {
    fragment.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    try
    {
      // These run before the response is checked, so the name field is cleared even when the
      // server returned an error code.
      fragment.hideSoftKeyboard();
      fragment.mDisplayPrefNameEDT.setText("");
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response))
      {
        String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        // A null or empty message keeps the dialog open, with the name field already cleared.
        if (!RSMUtility.isStringNullOrEmpty(serverResponse))
        {
          fragment.showAlert(fragment.getString(R.string.R_1000000000435), serverResponse);
          fragment.dismissAllowingStateLoss();
        }
      }
      fragment.stopProgressBar();
      return;
    }
    catch (Exception e)
    {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMAboveStoreDisplayPreferenceFragment.logTag, e);
    }
  }
}
