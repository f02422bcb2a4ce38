/*
 * Retrofit callback for the active users request on the timecard summary screen. On a response
 * that checkHttpRespCode accepts, it copies the body into the fragment's activeUsersList and hands
 * the map it was built with to processActiveUsers.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SummaryActiveUsersCallback implements Callback<List<RSMSchActiveUsersData>> {
  final RSMTimecardSummaryFragment fragment;
  final Map map;

  SummaryActiveUsersCallback(final RSMTimecardSummaryFragment fragment, final Map map) {
    this.fragment = fragment;
    this.map = map;
  }

  @Override
  public void onFailure(final Call<List<RSMSchActiveUsersData>> call, final Throwable throwable) {
    // A network failure changes no data; it only ends the loading indicator.
    this.fragment.stopProgressBar();
  }

  @Override
  public void onResponse(final Call<List<RSMSchActiveUsersData>> call, final Response<List<RSMSchActiveUsersData>> response) {
    // Processing happens only when checkHttpRespCode returns false. The body is copied into a new
    // ArrayList, so the fragment owns its own list.
    if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
      this.fragment.activeUsersList = new ArrayList<>(response.body());
      this.fragment.processActiveUsers(this.map);
    }
    // Runs on every response, accepted or not, so the progress bar always stops once the request
    // returns.
    this.fragment.stopProgressBar();
  }
}
