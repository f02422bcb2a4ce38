/*
 * Retrofit callback for a request that fetches timecard fix-it action sets for one pay alert. On a
 * response it stores the list on the fragment, applies it to the alert captured at construction,
 * then hides the progress bar; on failure it logs the message and hides the bar.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMPayAlertsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardFixItActionSetData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayAlertFixItCallback implements Callback<List<RSMTimecardFixItActionSetData>> {
    final RSMPayAlertsFragment fragment;
    final RSMPayAlertsData data;

    PayAlertFixItCallback(RSMPayAlertsFragment fragment, RSMPayAlertsData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onFailure(Call<List<RSMTimecardFixItActionSetData>> call, Throwable t) {
        ValmezaLogger.warn(RSMPayAlertsFragment.logTag, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMTimecardFixItActionSetData>> call, Response<List<RSMTimecardFixItActionSetData>> response) {
        // Stored before applyFixIt so the action sets are already on the fragment when that call
        // runs; body() is null for an unsuccessful HTTP status and is stored as is.
        fragment.fixItActionSets = response.body();
        fragment.applyFixIt(data);
        fragment.stopProgressBar();
    }
}
