/*
 * Receives the swappable shifts, grouped in a map keyed by String, for the swap-phone fragment. A
 * reply that passes the HTTP check is handed to setShiftsSwapList. A transport failure hides the
 * list and the search button and shows the error text. Both callbacks also stop the progress bar
 * in a finally block, so it can be stopped twice in one callback.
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

class SwapPhoneShiftsCallback implements Callback<Map<String, List<RSMSchDetailsSwapShiftData>>>
{
  final RSMShiftDetailsSwapPhoneFragment fragment;

  SwapPhoneShiftsCallback(RSMShiftDetailsSwapPhoneFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> request, Throwable t)
  {
    try
    {
      fragment.stopProgressBar();
      ValmezaLogger.warn(RSMShiftDetailsSwapPhoneFragment.logTag, t.getMessage());
      // to display message as no shifts..........
      fragment.mSchDetailsSwapList.setVisibility(View.GONE);
      // If a view is missing and this throws, the error is only logged, and the finally block
      // still stops the progress bar.
      fragment.tvSwapErr.setVisibility(View.VISIBLE);
      fragment.ibSearch.setVisibility(View.GONE);
    }
    catch (Exception e)
    {
      ValmezaLogger.error(RSMShiftDetailsSwapPhoneFragment.logTag, e);
    }
    finally
    {
      fragment.stopProgressBar();
    }
  }

  @Override
  public void onResponse(Call<Map<String, List<RSMSchDetailsSwapShiftData>>> call,
                         Response<Map<String, List<RSMSchDetailsSwapShiftData>>> response)
  {
    try
    {
      // Only a false result from checkHttpRespCode passes the body on; otherwise the current list
      // views are left unchanged.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response))
      {
        fragment.setShiftsSwapList(response.body());
      }
      else
      {
        // stop progressbar
        fragment.stopProgressBar();
      }
    }
    catch (Exception e)
    {
      ValmezaLogger.error(RSMShiftDetailsSwapPhoneFragment.logTag, e);
    }
    finally
    {
      fragment.stopProgressBar();
    }
  }
}
