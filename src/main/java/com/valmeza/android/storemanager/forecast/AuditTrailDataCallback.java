/*
 * Retrofit callback for the audit trail request. On a usable response it stores the body on the
 * activity. It then shows the report layout or the error panel, depending on whether any unit
 * forecast audit data came back. A network failure shows the error panel and stops the progress
 * bar.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import com.valmeza.android.storemanager.forecast.model.RSMAuditTrailDataModel;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Displays the audit trail contents.
 */
class AuditTrailDataCallback implements Callback<RSMAuditTrailDataModel> {
    final RSMAuditTrailReportActivity activity;

    AuditTrailDataCallback(RSMAuditTrailReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RSMAuditTrailDataModel> call, Response<RSMAuditTrailDataModel> response) {
        // When checkHttpRespCode returns true, control goes to the else branch, which only stops
        // the progress bar.
        if(!RSMNetworkManager.checkHttpRespCode(activity,response)) {
            activity.auditTrailDataModel = response.body();
            // Empty audit data swaps the main layout for the error message instead of drawing the
            // report.
            if(RSMStringManager.isEmpty(activity.auditTrailDataModel.getUnitForecastAuditData()))
            {
                activity.main_LL.setVisibility(View.GONE);
                activity.error_msg_LL.setVisibility(View.VISIBLE);
            }
            else {
                activity.main_LL.setVisibility(View.VISIBLE);
                activity.error_msg_LL.setVisibility(View.GONE);
                // displayAuditTrail runs only after the model is stored and main_LL is visible.
                activity.displayAuditTrail();
            }
        } else {
            // Error responses leave both panels at their current visibility.
            activity.stopProgressBar("");
        }
    }

    @Override
    public void onFailure(Call<RSMAuditTrailDataModel> call, Throwable t) {
        activity.main_LL.setVisibility(View.GONE);
        activity.error_msg_LL.setVisibility(View.VISIBLE);
        activity.stopProgressBar("");
    }
}
