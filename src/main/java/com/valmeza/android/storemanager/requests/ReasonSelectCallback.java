/*
 * Handles a drop-down choice on the trend fragment by showing the chosen description, finding the
 * first code in reasonCodeMap whose description equals it, and redrawing the chart for that code.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class ReasonSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
  final RSMTrendRequestFragment fragment;

  ReasonSelectCallback(RSMTrendRequestFragment trendFragment) {
    this.fragment = trendFragment;
  }

  @Override
  public void onTaskCallback(String selectedData, RSMTaskListData taskData) {
    this.fragment.tv_request_type.setText(selectedData);
    // Scans by value; if two codes share a description, HashMap iteration order decides which one
    // wins, and if nothing matches only the text changes.
    for (Map.Entry<String, String> entry : this.fragment.reasonCodeMap.entrySet()) {
      if (selectedData.equals(entry.getValue())) {
        try {
          // The "all" label maps to itself, so choosing it redraws every reason.
          this.fragment.updateChart(entry.getKey());
          return;
        } catch (Exception e) {
          ValmezaLogger.error(RSMTrendRequestFragment.logTag, e);
          return;
        }
      }
    }
  }
}
