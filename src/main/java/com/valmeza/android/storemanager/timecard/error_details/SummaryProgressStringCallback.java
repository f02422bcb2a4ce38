/*
 * Retrofit callback whose string body is never read. It only dismisses the activity's progress
 * bar, when the call fails or when it succeeds.
 */
package com.valmeza.android.storemanager.timecard.error_details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SummaryProgressStringCallback implements Callback<String> {
    final RSMManagerSummaryTabActivity activity;

    SummaryProgressStringCallback(RSMManagerSummaryTabActivity rsmManagerSummaryTabActivity) {
        this.activity = rsmManagerSummaryTabActivity;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        this.activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        try {
            // Retrofit's isSuccessful is true for HTTP status 200 to 299; only then does this
            // method call stopProgressBar.
            if (response.isSuccessful()) {
                this.activity.stopProgressBar();
            }
        } catch (Exception e) {
            // Exceptions are only logged here, and the progress bar is left as it is.
            ValmezaLogger.error(RSMManagerSummaryTabActivity.TAG, e);
        }
    }
}
