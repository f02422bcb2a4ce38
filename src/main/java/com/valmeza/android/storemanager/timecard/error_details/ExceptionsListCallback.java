/*
 * Retrofit callback that puts the full exceptions list into the activity's clickSummary, with no
 * filtering. It then redistributes the errors by day and rebuilds the adapters, in that order,
 * because both read clickSummary. It stops the progress bar on success, on failure and on
 * exceptions.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExceptionsListCallback implements Callback<List<RSMExceptionsBasicDTOData>> {
    final RSMManagerSummaryTabActivity activity;

    ExceptionsListCallback(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity) {
        this.activity = rsmManagerSummaryTabActivity;
    }

    @Override
    public void onFailure(Call<List<RSMExceptionsBasicDTOData>> call, Throwable t) {
        ValmezaLogger.warn(RSMManagerSummaryTabActivity.TAG, t.getMessage());
        this.activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMExceptionsBasicDTOData>> call, Response<List<RSMExceptionsBasicDTOData>> response) {
        try {
            // The data is used only when checkHttpRespCode returns false; any other result just
            // stops the spinner.
            if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
                // The response body is stored as is, so a null body reaches distributeErrorsByDay
                // as null.
                this.activity.clickSummary = response.body();
                this.activity.distributeErrorsByDay();
                this.activity.setupSummaryAdapters();
                this.activity.stopProgressBar();
                return;
            }
            this.activity.stopProgressBar();
        } catch (Exception e) {
            // An exception thrown in any step is logged after the string overload stops the
            // spinner.
            this.activity.stopProgressBar("");
            ValmezaLogger.error(RSMManagerSummaryTabActivity.TAG, e);
        }
    }
}
