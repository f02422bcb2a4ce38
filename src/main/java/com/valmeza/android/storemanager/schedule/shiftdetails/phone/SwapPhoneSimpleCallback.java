/*
 * Same handling as SwapPhoneShiftsCallback but without try blocks. A reply that passes the HTTP
 * check goes to setShiftsSwapList, and a transport failure switches the fragment to its error
 * text.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMSchDetailsSwapShiftData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwapPhoneSimpleCallback implements Callback<Map<String, List<RSMSchDetailsSwapShiftData>>>
{
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapPhoneSimpleCallback(RSMShiftDetailsSwapPhoneFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call, Throwable t)
  {
    // The progress bar stops before the views are switched, so it is hidden even if a view call
    // then throws.
    fragment.stopProgressBar();
    ValmezaLogger.warn(RSMShiftDetailsSwapPhoneFragment.logTag, t.getMessage());
    // to display message as no shifts..........
    fragment.mSchDetailsSwapList.setVisibility(View.GONE);
    fragment.tvSwapErr.setVisibility(View.VISIBLE);
    fragment.ibSearch.setVisibility(View.GONE);
  }

  @Override
  public void onResponse(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call,
                         Response<Map<String, List<RSMSchDetailsSwapShiftData>>> response)
  {
    // An exception from setShiftsSwapList propagates out of this method and skips the
    // stopProgressBar call below.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response))
    {
      fragment.setShiftsSwapList(response.body());
    }
    // stop progressbar
    fragment.stopProgressBar();
  }
}
