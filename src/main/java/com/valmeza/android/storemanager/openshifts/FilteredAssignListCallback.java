/*
 * Like AssignListCallback, but before calling setAssignList it keeps only the entries whose keys
 * also appear in the fragment's nearByStoreAssociates map. Check failures and exceptions stop the
 * progress bar, and call failures log a warning.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FilteredAssignListCallback implements Callback<Map<String, Map<String, List<String>>>> {
  final RSMOpenShiftAssignFragment fragment;

  FilteredAssignListCallback(RSMOpenShiftAssignFragment fragment) {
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
      if (!(RSMNetworkManager.checkHttpRespCode(fragment.context, response))) {
        // The loop walks the fragment's keys, not the response's, so entries for other keys are
        // dropped; for example, body keys {A, B, C} with nearby keys {B, D} yield {B}.
        Map<String, Map<String, List<String>>> filteredAssignResponse = new HashMap<>();
        // A null nearByStoreAssociates map or a null body throws here and is caught, which stops
        // the progress bar.
        for (String key : fragment.nearByStoreAssociates.keySet()) {
          if (response.body().containsKey(key)) {
            filteredAssignResponse.put(key, response.body().get(key));
          }
        }
        // An empty filtered map is still passed on when no key matches.
        fragment.setAssignList(filteredAssignResponse);
      } else {
        fragment.stopProgressBar("");
      }
    } catch (Exception e) {
      fragment.stopProgressBar("");
      ValmezaLogger.error(RSMOpenShiftAssignFragment.TAG, e);
    }
  }
}
