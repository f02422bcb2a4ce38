/*
 * Retrofit callback for saving edits in the edit activity. A non-empty body submits the audit
 * trail, finishes the activity and posts a success event. A null or empty body posts a failure
 * event. The progress bar is stopped on every path, including network failure.
 */
package com.valmeza.android.storemanager.forecast;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finishes saving the edited forecast values, closes the activity
 */
class ForecastEditSaveCallback implements Callback<String> {
    final RMSForecastEditActivity activity;

    ForecastEditSaveCallback(RMSForecastEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // The response check receives the application context rather than the activity itself.
        if(!RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext() ,response,true)){
            String body = response.body();
            if ((body != null) && (!body.isEmpty())) {
                // submitAuditTrail is called before finish, while the activity is still running.
                activity.submitAuditTrail();
                activity.finish();
                EventBus.getDefault().post(new RSMUpdateSchedule(true, activity.getApplication().getString(R.string.R_1000000000801), false));
            } else
                EventBus.getDefault().post(new RSMUpdateSchedule(false, activity.getApplication().getString(R.string.R_1000000000802), false));
            // Reached after both the success and the empty-body outcomes.
            activity.stopProgressBar("");
        } else {
            activity.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        ValmezaLogger.warn(RMSForecastEditActivity.TAG,t.getMessage());
        activity.stopProgressBar("");
    }
}
