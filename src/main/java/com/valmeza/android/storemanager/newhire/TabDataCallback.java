/*
 * Loads the new-hire context map for the tab fragment: an accepted response becomes contextMap and
 * triggers setupTabs, and every outcome stops the progress bar.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TabDataCallback implements Callback<Map<String, Object>> {
  final RSMNewHireTabFragment fragment;
  
  TabDataCallback(RSMNewHireTabFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.getActivity(), response)) {
      // contextMap is assigned before setupTabs runs, so that call sees this response's data.
      this.fragment.contextMap = response.body();
      this.fragment.setupTabs();
    } 
    this.fragment.stopProgressBar();
  }
  
  @Override
  public void onFailure(Call<Map<String, Object>> call, Throwable t) {
    this.fragment.stopProgressBar();
  }
}
