/*
 * Retrofit callback for the request-calendar call made by the details tab activity. On a usable
 * response it stores the body on the activity and updates other requests, conflict counts and
 * leave balance. It then caches the trend data globally and loads the fragments. On a failure or
 * an error code it only stops the progress bar. Each update step is wrapped separately, so one
 * failing step does not stop the later ones.
 */
package com.valmeza.android.storemanager.requests;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RequestDetailsTabCalendarCallback implements Callback<RSMRequestCalendarData> {
    final RSMRequestDetailsTabActivity activity;

    RequestDetailsTabCalendarCallback(RSMRequestDetailsTabActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onFailure(Call<RSMRequestCalendarData> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestDetailsTabActivity.TAG, t.getMessage());
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<RSMRequestCalendarData> call, Response<RSMRequestCalendarData> response) {
        // A false result takes the success path; a true result only stops the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response, false)) {
            // A null body falls through with nothing done, and the progress bar is not stopped on
            // this path.
            if (response.body() != null) {
                // The body is stored on the activity first, so each update below and later code
                // share the same data object.
                activity.calendarData = response.body();
                try {
                    activity.updateOtherRequests(activity.calendarData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivity.TAG, e);
                }
                try {
                    activity.updateConflictCounts(activity.calendarData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivity.TAG, e);
                }
                try {
                    activity.updateLeaveBalance(activity.calendarData);
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivity.TAG, e);
                }
                // Trend data is cached under REQUEST_TREND_DATA, keyed by its Guava type. Unlike
                // the neighbouring steps this call has no try block, so an exception here skips
                // loadFragments.
                RSMGlobalData.getInstance().put((new RequestTrendDataTypeToken(this)).getType(), "REQUEST_TREND_DATA", activity.calendarData.getRequestTrendData());
                try {
                    // Fragments are loaded only after all the data above has been stored.
                    activity.loadFragments();
                } catch (Exception e) {
                    ValmezaLogger.error(RSMRequestDetailsTabActivity.TAG, e);
                }
            }
        } else {
            activity.stopProgressBar("");
        }
    }
}
