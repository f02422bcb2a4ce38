/*
 * Handles the reply to the associate alerts request made from the details tab activity. A
 * transport failure and a passing HTTP code both end the same way: progress stops, the activity
 * builds its fragments from the stored params, and the pager and tab strip move to selPos. The
 * only difference is that alerts are null on failure. When checkHttpRespCode reports an error
 * code, only the progress bar stops and no fragments are built.
 */
package com.valmeza.android.storemanager.associatedetails;

import com.valmeza.android.storemanager.associatedetails.model.RSMAssociateAlertsData;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback instance used to process response of alerts call
 */
class AlertsResponseCallback implements Callback<List<RSMAssociateAlertsData>> {

    final RSMAssociateDetailsTabActivity activity;
    /**
     * Request parameters carried over from the caller and handed unchanged to setupFragments.
     */
    final Map params;

    AlertsResponseCallback(RSMAssociateDetailsTabActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onFailure(Call<List<RSMAssociateAlertsData>> call, Throwable t) {
        activity.stopProgressBar("");
        String message = t.getMessage();
        ValmezaLogger.warn(RSMAssociateDetailsTabActivity.TAG,message);

        // Alerts are null on this path, so setupFragments has to accept a null alert list.
        activity.setupFragments(params, null);

        // The page is set after setupFragments so the pager already has its pages when selPos is
        // applied.
        activity.mSchViewPager.setCurrentItem(activity.selPos);
        // Offset 0.0f puts the indicator exactly on the selPos tab, and true also refreshes the
        // selected tab's text state.
        activity.mSchTabLayout.setScrollPosition(activity.selPos, 0.0f, true);
    }

    @Override
    public void onResponse(Call<List<RSMAssociateAlertsData>> call, Response<List<RSMAssociateAlertsData>> response) {
        boolean isError = RSMNetworkManager.checkHttpRespCode(activity,response);
        if(!isError){
            activity.stopProgressBar("");
            List<RSMAssociateAlertsData> alerts = response.body();

            activity.setupFragments(params, alerts);

            activity.mSchViewPager.setCurrentItem(activity.selPos);
            activity.mSchTabLayout.setScrollPosition(activity.selPos, 0.0f, true);
        }
        else {
            activity.stopProgressBar("");
        }
    }
}
