/*
 * Retrofit callback that takes the exceptions list, keeps only entries that pass a filter, and
 * hands them to the activity. It fills pendingErrors and clickSummary first, then calls
 * distributeErrorsByDay and setupSummaryAdapters, which read that data. Each outcome ends by
 * stopping the progress bar.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMExceptionsBasicDTOData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExceptionsFilteredCallback implements Callback<List<RSMExceptionsBasicDTOData>> {
    final RSMManagerSummaryTabActivity activity;

    ExceptionsFilteredCallback(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity) {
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
            // The body is read only when checkHttpRespCode returns false; otherwise only the
            // spinner is stopped.
            if (!RSMNetworkManager.checkHttpRespCode(this.activity, response)) {
                this.activity.pendingErrors = response.body();
                // A fresh list is built, so entries from an earlier response never remain.
                this.activity.clickSummary = new ArrayList<>();
                for (RSMExceptionsBasicDTOData basicExc : this.activity.pendingErrors) {
                    // An entry is kept only if the payroll summary's check id is 1007, its
                    // category is in regionCodes and its review status is not "R". With any other
                    // check id nothing passes and clickSummary stays empty, while pendingErrors
                    // still holds the whole body.
                    if (this.activity.payRollSummary.getStdCheckId().intValue() == 1007 && this.activity.regionCodes.contains(basicExc.getCategory()) && !basicExc.getReviewStatus().equals("R")) {
                        this.activity.clickSummary.add(basicExc);
                    }
                }
                this.activity.distributeErrorsByDay();
                this.activity.setupSummaryAdapters();
                this.activity.stopProgressBar();
                return;
            }
            this.activity.stopProgressBar();
        } catch (Exception e) {
            this.activity.stopProgressBar("");
            ValmezaLogger.error(RSMManagerSummaryTabActivity.TAG, e);
        }
    }
}
