/*
 * Receives the Retrofit reply with the assignable-associate data, a map from string keys to maps
 * of string lists, and passes the body to the assign fragment's setAssignList. When the response
 * check fails or handing the body over throws, it stops the progress bar itself and logs.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssignListCallback implements Callback<Map<String, Map<String, List<String>>>> {
  final RSMOpenShiftAssignFragment fragment;

  AssignListCallback(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<Map<String, Map<String, List<String>>>> call, Throwable t) {
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMOpenShiftAssignFragment.TAG, t.getMessage());
  }

  @Override
  public void onResponse(Call<Map<String, Map<String, List<String>>>> call, Response<Map<String, Map<String, List<String>>>> response) {
    try {
      // Only a false check result hands the body over; on that path this method does not stop the
      // progress bar.
      if (!(RSMNetworkManager.checkHttpRespCode(fragment.context, response))) {
        fragment.setAssignList(response.body());
      } else {
        fragment.stopProgressBar("");
      }
    } catch (Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftAssignFragment.TAG, e);
    }
  }
}
