/*
 * Handles the timecard details reply for the error details tab activity. On success the body is
 * stored in timecardDetails and the tabs are built. On a network failure the tabs are still built,
 * without new details. When the response check flags the reply, only the progress bar is stopped.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TabTimecardDetailsCallback implements Callback<RSMTimecardDetailsData> {
    final RSMManagerSummaryErrorDetailsTabActivity activity;

    TabTimecardDetailsCallback(RSMManagerSummaryErrorDetailsTabActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onFailure(Call<RSMTimecardDetailsData> call, Throwable t) {
        ValmezaLogger.warn(RSMManagerSummaryErrorDetailsTabActivity.TAG, t.getMessage());
        activity.stopProgressBar();
        try {
            // The tabs are built even on failure, so the screen still opens; timecardDetails keeps
            // whatever value it had before.
            activity.buildTabs();
        } catch (Exception error) {
            ValmezaLogger.error(RSMManagerSummaryErrorDetailsTabActivity.TAG, error);
        }
    }

    @Override
    public void onResponse(Call<RSMTimecardDetailsData> call, Response<RSMTimecardDetailsData> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            // The body is stored as is, so buildTabs sees a null value when the server sent none.
            activity.timecardDetails = response.body();
            try {
                activity.buildTabs();
            } catch (Exception error) {
                ValmezaLogger.error(RSMManagerSummaryErrorDetailsTabActivity.TAG, error);
            }
            // The progress bar stops after buildTabs, even when buildTabs threw.
            activity.stopProgressBar();
        } else {
            activity.stopProgressBar();
        }


    }
}
