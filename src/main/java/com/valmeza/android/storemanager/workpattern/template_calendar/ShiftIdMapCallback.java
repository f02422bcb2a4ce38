/*
 * Receives the map of week keys to shift id values for one year and stores it as the fragment's
 * indexByKey, where CalendarDataCallback looks up each calendar item's shift id.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ShiftIdMapCallback implements Callback<HashMap<String, Integer>> {

    final RSMTemplateCalendarFragment fragment;
    final int                         year;

    ShiftIdMapCallback(RSMTemplateCalendarFragment fragment, int year) {
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public void onFailure(Call<HashMap<String, Integer>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<HashMap<String, Integer>> call, Response<HashMap<String, Integer>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            // On success the progress bar is left running and getYearlyData is called for the year
            // captured at construction; only the error-code and failure paths stop it here.
            fragment.indexByKey = response.body();
            fragment.getYearlyData(year);
        } else {
            fragment.errorText.setVisibility(View.VISIBLE);
            fragment.gridViewList.setVisibility(View.GONE);
            fragment.stopProgressBar("");
        }
    }
}
