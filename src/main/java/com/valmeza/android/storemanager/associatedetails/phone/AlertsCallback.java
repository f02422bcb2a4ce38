/*
 * Handles the reply to the associate alerts request for RSMAssociateDetailsActivityPhone. On
 * failure, and on a response that RSMNetworkManager.checkHttpRespCode does not flag, it stops the
 * progress bar, builds the tabs and moves the pager and tab strip back to selectedPosition.
 */
package com.valmeza.android.storemanager.associatedetails.phone;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AlertsCallback implements Callback<List<RSMAssociateAlertsData>> {
  final RSMAssociateDetailsActivityPhone activity;

  AlertsCallback(RSMAssociateDetailsActivityPhone activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<List<RSMAssociateAlertsData>> call, Throwable t) {
    activity.stopProgressBar("");
    ValmezaLogger.warn(RSMAssociateDetailsActivityPhone.TAG, t.getMessage());
    // After a failure, alertsList keeps whatever value it already had, so the tabs are built from
    // that.
    activity.loadTabs();
    activity.mSchViewPager.setCurrentItem(activity.selectedPosition);
    activity.mSchTabLayout.setScrollPosition(activity.selectedPosition, 0, true);
  }

  @Override
  public void onResponse(Call<List<RSMAssociateAlertsData>> call,
      Response<List<RSMAssociateAlertsData>> response) {
    // When checkHttpRespCode returns true, nothing below runs, so the progress bar and tabs are
    // not touched here.
    if (!RSMNetworkManager.checkHttpRespCode(activity,
        response)) {
      activity.stopProgressBar("");
      activity.alertsList = response.body();
      // loadTabs runs after alertsList is assigned so the tabs see the new list, and the pager
      // position is restored only once the tabs exist.
      activity.loadTabs();
      activity.mSchViewPager.setCurrentItem(activity.selectedPosition);
      activity.mSchTabLayout.setScrollPosition(activity.selectedPosition, 0, true);
    }
  }
}
