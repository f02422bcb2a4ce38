/*
 * Handles the availability reply for RSMRosterAvailabilityFragment. A non-empty map becomes the
 * fragment's availabilityMap and feeds a fresh adapter. An empty map swaps the whole swipe layout
 * for the error text. The progress bar is stopped in both cases.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAvailabilityData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AvailabilityResponseCallback implements Callback<Map<String, List<RSMAvailabilityData>>> {
  final RSMRosterAvailabilityFragment fragment;

  AvailabilityResponseCallback(RSMRosterAvailabilityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<Map<String, List<RSMAvailabilityData>>> call, Throwable throwable) {
    ValmezaLogger.warn(RSMRosterAvailabilityFragment.LOG_TAG, throwable.getMessage());
    fragment.stopProgressBar();
  }

  @Override
  public void onResponse(Call<Map<String, List<RSMAvailabilityData>>> call, Response<Map<String, List<RSMAvailabilityData>>> response) {
    try {
      // When checkHttpRespCode returns true, nothing on screen changes and only the progress bar
      // is stopped.
      if (!RSMNetworkManager.checkHttpRespCode(fragment.getContext(), response)) {
        if (!RSMUtility.isEmpty(response.body())) {
          fragment.availabilityMap = response.body();
          fragment.mAvailErrTv.setVisibility(View.GONE);
          fragment.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
          // The adapter is an inner class, so it is created through the fragment instance from
          // buildRequestList. Setting it replaces whatever adapter the list held before.
          RSMRosterAvailabilityFragment.RSMRosterAvailAdapter adapter = fragment.new RSMRosterAvailAdapter(fragment.buildRequestList());
          fragment.mAvailabilityList.setAdapter(adapter);
        } else {
          // Hiding the swipe layout also removes the pull-to-refresh gesture until a later
          // non-empty reply shows it again.
          fragment.mSwipeRefreshLayout.setVisibility(View.GONE);
          fragment.mAvailErrTv.setVisibility(View.VISIBLE);
        }
      }
      fragment.stopProgressBar();
    } catch (Exception e) {
        fragment.stopProgressBar();
        ValmezaLogger.error(RSMRosterAvailabilityFragment.LOG_TAG, e);
    }
  }
}
