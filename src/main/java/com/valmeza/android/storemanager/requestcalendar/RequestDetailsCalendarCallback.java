/*
 * Handles the Retrofit reply that carries RSMRequestCalendarData for the request details activity.
 * It passes the body through the activity's handlers in a fixed order and stores its request trend
 * data in RSMGlobalData, with loadFragments last. The progress bar is stopped here only on
 * transport failure or when checkHttpRespCode returns true.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestDetailsCalendarCallback implements Callback<RSMRequestCalendarData> {
    final RSMRequestDetailsActivity activity;

    RequestDetailsCalendarCallback(RSMRequestDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        // A transport failure is logged and the progress bar is stopped; nothing is stored.
        ValmezaLogger.warn(RSMRequestDetailsActivity.TAG, t.getMessage());
        this.activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // The false argument is passed through to the network manager's response check.
        if (!RSMNetworkManager.checkHttpRespCode(this.activity, response, false)) {
            // A null body skips all processing and returns without stopping the progress bar.
            if (response.body() != null) {
                RSMRequestCalendarData postObject = response.body();
                // Each handler sits in its own try, so an exception in one is logged and the later
                // steps still run.
                try {
                    this.activity.handleOtherRequests(postObject);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsActivity.TAG, e);
                }
                try {
                    this.activity.storeConflicts(postObject);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsActivity.TAG, e);
                }
                try {
                    this.activity.storeLeaveBalances(postObject);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsActivity.TAG, e);
                }
                // Stored under the key "REQUEST_TREND_DATA" with RSMRequestTrendData's reflective
                // type. This call is outside any try, so an exception here escapes onResponse and
                // loadFragments is not reached.
                RSMGlobalData.getInstance().put(new RequestTrendDataType(this).getType(), "REQUEST_TREND_DATA", postObject.getRequestTrendData());
                try {
                    // Runs after the other requests, conflicts, leave balances and trend data have
                    // been handed to the activity and the global store.
                    this.activity.loadFragments();
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsActivity.TAG, e);
                }
            }
            return;
        }
        // Reached only when checkHttpRespCode returns true.
        this.activity.stopProgressBar("");
    }
}
