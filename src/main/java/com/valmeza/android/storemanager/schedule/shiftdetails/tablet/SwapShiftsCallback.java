/*
 * Handles the Retrofit reply listing swappable shifts keyed by string, for the active user data
 * passed at construction. A response not flagged by checkHttpRespCode goes to setShiftsSwapList
 * together with that data. A flagged response only stops the progress bar.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapShiftsCallback implements Callback<Map<String, List<RSMSchDetailsSwapShiftData>>> {
  final RSMShiftDetailsSwapFragment fragment;
  final RSMSchActiveUsersData data;
  SwapShiftsCallback(RSMShiftDetailsSwapFragment fragment, RSMSchActiveUsersData data) {
    this.fragment=fragment;
    this.data=data;
  }
  @Override public void onFailure(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call,
      Throwable t) {
    fragment.stopProgressBar("");
    ValmezaLogger.warn(RSMShiftDetailsSwapFragment.TAG, t.getMessage());
    // On failure the alert list and header are hidden and the swap error text is shown in their
    // place.
    fragment.mSchDetailsAlertList.setVisibility(View.GONE);
    fragment.mSwapErrTV.setVisibility(View.VISIBLE);
    fragment.listHeader.setVisibility(View.GONE);
  }
  @Override public void onResponse(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call,
      Response<Map<String, List<RSMSchDetailsSwapShiftData>>> response) {
    if(!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
      // Errors thrown while building the list are logged and stop the progress bar; the success
      // path does not stop it here.
      try {
        fragment.setShiftsSwapList(response.body(),data);
      } catch(Exception e) {
        fragment.stopProgressBar("");
        ValmezaLogger.error(RSMShiftDetailsSwapFragment.TAG, e);
      }
    }
    else{
      fragment.stopProgressBar("");
    }
  }
}
