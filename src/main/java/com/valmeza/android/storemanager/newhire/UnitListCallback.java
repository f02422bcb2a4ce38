/*
 * Handles the unit-list reply for the new-hire tab fragment. An accepted response is stored as
 * unitDetailsMap and flattened into sorted labels in selectedNames. That path and a failure both
 * then request the new-hire context for the HOME_UNIT_ID held in global data and the fragment's
 * weekStartDate.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UnitListCallback implements Callback<TreeMap<String, List<RSMCurrentUnitData>>> {
  final RSMNewHireTabFragment fragment;
  
  UnitListCallback(RSMNewHireTabFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onResponse(Call<TreeMap<String, List<RSMCurrentUnitData>>> call, Response<TreeMap<String, List<RSMCurrentUnitData>>> response) {
    // When checkHttpRespCode reports a rejected response nothing runs, not even the context fetch
    // or a progress-bar stop.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
      this.fragment.unitDetailsMap = response.body();
      Iterator<Map.Entry<String, List<RSMCurrentUnitData>>> iterator = this.fragment.unitDetailsMap.entrySet().iterator();
      List<RSMCurrentUnitData> dataList = new ArrayList<>();
      while (iterator.hasNext()) {
        Map.Entry<String, List<RSMCurrentUnitData>> entry = iterator.next();
        dataList = entry.getValue();
        // Each unit becomes an id - name label; the TreeMap yields its entries in key order, and
        // labels are added to whatever selectedNames already holds.
        for (RSMCurrentUnitData data : dataList)
          this.fragment.selectedNames.add(data.getUnitId() + " - " + data.getUnitName()); 
      } 
      // The first entry is read only when the response map is not empty.
      if (!this.fragment.unitDetailsMap.isEmpty()) {
        Map.Entry<String, List<RSMCurrentUnitData>> firstEntry = this.fragment.unitDetailsMap.entrySet().iterator().next();
        dataList = firstEntry.getValue();
      }
      // The sort compares strings, so the label 10 - B comes before 9 - A.
      Collections.sort(this.fragment.selectedNames);
      this.fragment.fetchNewHireContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), this.fragment.weekStartDate);
    } 
  }
  
  @Override
  public void onFailure(Call<TreeMap<String, List<RSMCurrentUnitData>>> call, Throwable t) {
    this.fragment.fetchNewHireContext(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), this.fragment.weekStartDate);
    ValmezaLogger.warn(RSMNewHireTabFragment.logTag, t.getMessage());
    // Only the failure path stops the progress bar in this callback.
    this.fragment.stopProgressBar("");
  }
}
