/*
 * Fills RSMShiftDetailsAddFragment.storeList from a Retrofit call that returns stores keyed by
 * string. The list keeps only the map's values, in the map's iteration order. The progress bar
 * stops after both failure and response.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import com.valmeza.android.storemanager.schedule.abovestore.model.RSMSelectStoreModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftAddStoreMapCallback implements Callback<Map<String, RSMSelectStoreModel>> {
  final RSMShiftDetailsAddFragment fragment;
  ShiftAddStoreMapCallback(RSMShiftDetailsAddFragment fragment) {
    this.fragment=fragment;
  }
  @Override public void onFailure(Call<Map<String, RSMSelectStoreModel>> call, Throwable t) {
    // A failed call leaves an empty list, not the previous one.
    fragment.storeList = new ArrayList<>();
    fragment.stopProgressBar("");
  }
  @Override public void onResponse(Call<Map<String, RSMSelectStoreModel>> call,
      Response<Map<String, RSMSelectStoreModel>> response) {
    // When checkHttpRespCode flags the response, storeList keeps its earlier value.
    if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
      if (!RSMUtility.isEmpty(response.body())) {
        Map<String, RSMSelectStoreModel> storeMap = response.body();
        fragment.storeList = new ArrayList<>(storeMap.values());
      } else
        fragment.storeList = new ArrayList<>();
    }
    fragment.stopProgressBar("");
  }
}
