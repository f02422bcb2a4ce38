/*
 * Handles the server's reply to saving a display preference. A response that passes
 * checkHttpRespCode and yields a non-empty server message triggers four steps in order: an alert,
 * a reset of the fragment's views, a result handed to the target fragment, and dismissal. A failed
 * call logs, stops the progress bar and posts an RSMUpdateSchedule event, but leaves the dialog
 * open.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.content.Intent;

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
 * Retrofit Callback that notifies the target fragment after the server responds
 */
class DisplayPrefSaveCallback
  implements Callback<JsonObject>
{
  final RSMAboveStoreDisplayPreferenceFragment fragment;
  
  DisplayPrefSaveCallback(RSMAboveStoreDisplayPreferenceFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onFailure(Call<JsonObject> call, Throwable throwable)
  {
    ValmezaLogger.warn(RSMAboveStoreDisplayPreferenceFragment.logTag, throwable.getMessage());
    fragment.stopProgressBar("");
    EventBus.getDefault().post(new RSMUpdateSchedule(false, fragment.getActivity().getString(R.string.R_1000000000148), false));
  }
  
  @Override
  public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
  {
    try
    {
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response))
      {
        // The message is derived from the body's JSON text. A null body throws and is handled by
        // the catch block.
        String serverResponse = RSMNetworkManager.getServerResponse(fragment.getActivity(), response.body().toString());
        // With a null or empty message, none of the alert, reset, result or dismissal happens, and
        // the dialog stays open.
        if (!RSMUtility.isStringNullOrEmpty(serverResponse))
        {
          fragment.showAlert(fragment.getString(R.string.R_1000000000435), serverResponse);
          fragment.resetDisplayPrefViews();
          Intent intent = fragment.getActivity().getIntent();
          // getTargetFragment is null unless a target was set, and a null target throws into the
          // catch. The activity's own intent travels as the result data, with FILTER_RESULT_CODE
          // as the result code.
          fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), RSMAboveStoreDisplayPreferenceFragment.FILTER_RESULT_CODE, intent);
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
