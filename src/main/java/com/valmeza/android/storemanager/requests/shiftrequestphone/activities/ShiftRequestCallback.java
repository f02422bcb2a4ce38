/*
 * Handles the shift-request reply for the activity. The response is stored in requests and passed
 * to buildRequestList only when checkHttpRespCode returns false and the body is non-empty. A
 * network failure, an error code or an empty body shows the error text and hides the list. Every
 * path ends the progress bar.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.activities;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requests.model.RSMWeeklyRequestData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftRequestCallback implements Callback<List<RSMWeeklyRequestData>>{

    final RSMShiftRequestActivity activity;

    ShiftRequestCallback(RSMShiftRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<RSMWeeklyRequestData>> call, Throwable t) {
        ValmezaLogger.warn(RSMShiftRequestActivity.TAG, t.getMessage());
        activity.tvShiftRequestError.setVisibility(View.VISIBLE);
        activity.swipeRefreshLayout.setVisibility(View.GONE);
        activity.stopProgressBar(); }

    @Override
    public void onResponse(Call<List<RSMWeeklyRequestData>> call, Response<List<RSMWeeklyRequestData>> response) {
        // Because of the negation, checkHttpRespCode returning true takes the error path below.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            if (!RSMUtility.isEmpty(response.body())) {
                activity.stopProgressBar();
                // requests must be set before buildRequestList, which reads it.
                activity.requests = response.body();
                activity.buildRequestList();
            }else{
                activity.tvShiftRequestError.setVisibility(View.VISIBLE);
                activity.swipeRefreshLayout.setVisibility(View.GONE);
                activity.stopProgressBar();
            }
        }else{
            activity.tvShiftRequestError.setVisibility(View.VISIBLE);
            activity.swipeRefreshLayout.setVisibility(View.GONE);
            activity.stopProgressBar();
        }
    }
}
