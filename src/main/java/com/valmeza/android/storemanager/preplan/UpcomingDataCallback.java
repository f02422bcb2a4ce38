/*
 * Loads the upcoming-data Retrofit response into RSMPreplanFragment. It stores the body and builds
 * the fiscal week map when a weeks calendar map is present. It caches the RWS_MKT_EVENT value set
 * on the fragment and in fragment.app under the same key, then builds the upcoming list. A network
 * failure, or a response rejected by checkHttpRespCode, only stops the progress bar.
 */
package com.valmeza.android.storemanager.preplan;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.preplan.model.RSMUpcomingDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpcomingDataCallback implements Callback<RSMUpcomingDataModel>{
  final RSMPreplanFragment fragment;

  UpcomingDataCallback(RSMPreplanFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(Call<RSMUpcomingDataModel> call, Throwable t) {
    ValmezaLogger.warn(RSMPreplanFragment.logTag, t.getMessage());
    fragment.stopProgressBar("");
  }

  @Override
  public void onResponse(Call<RSMUpcomingDataModel> call, Response<RSMUpcomingDataModel> response) {
    if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
      fragment.upcomingData = response.body();
      if(!RSMStringManager.isEmpty(fragment.upcomingData.getWeeksCalendarMap())) fragment.buildFiscalWeekMap();
      if(!RSMStringManager.isEmpty(fragment.upcomingData.getCodeValueSetMap())) {
        fragment.marketEventTypeNames = fragment.upcomingData.getCodeValueSetMap().get("RWS_MKT_EVENT");
        fragment.app.put("RWS_MKT_EVENT", fragment.marketEventTypeNames);
      }
      // The list is built whether or not either map was present.
      fragment.buildUpcomingList();
    } else {
      fragment.stopProgressBar("");
    }
  }
}
