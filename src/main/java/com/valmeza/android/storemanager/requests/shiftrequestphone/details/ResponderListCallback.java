/*
 * Receives the asynchronous responder list for RSMResponderListFragment, stores it in the
 * fragment's responderList and passes it to setupUI. A network failure, a rejected HTTP response
 * or an exception while handling the body stops the fragment's progress bar instead.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResponderListCallback implements Callback<List<RSMAdvShiftAssignData>> {
  final RSMResponderListFragment fragment;

  ResponderListCallback(RSMResponderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<List<RSMAdvShiftAssignData>> call, Throwable t) {

    ValmezaLogger.warn(RSMResponderListFragment.TAG, t.getMessage());
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<List<RSMAdvShiftAssignData>> call,
      Response<List<RSMAdvShiftAssignData>> response) {

    try {

      // A false result from checkHttpRespCode means the response is used. A true result means it
      // was rejected, and only the progress bar is stopped.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, false)) {
        fragment.responderList = response.body();
        fragment.setupUI(fragment.responderList);
      } else {
        fragment.stopProgressBar();
      }
    } catch (Exception e) {
      fragment.stopProgressBar();
      ValmezaLogger.error(RSMResponderListFragment.TAG, e);
    }
  }
}
