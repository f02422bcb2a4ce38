/*
 * Receives a sorted map keyed by year strings and stores it as the fragment's unitNames. It then
 * appends each key, as an integer, to yearList and calls getGenShiftId for the year given at
 * construction. Error codes show the error text and hide the grid; a network failure only stops
 * the progress bar.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WeekStartDatesCallback implements Callback<TreeMap<String, String>> {

    final RSMTemplateCalendarFragment fragment;
    final int                         year;

    WeekStartDatesCallback(RSMTemplateCalendarFragment fragment, int year) {
        this.fragment = fragment;
        this.year = year;
    }

    @Override
    public void onFailure(Call<TreeMap<String, String>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<TreeMap<String, String>> call, Response<TreeMap<String, String>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                fragment.unitNames = response.body();

                // On a null or empty map nothing more is requested; the progress bar is stopped
                // and the error text shown.
                if (!RSMStringManager.isMapNullOrEmpty(fragment.unitNames)) {
                    // TreeMap keys come in string order, so keys "10" and "9" are added as 10 then
                    // 9. yearList is not cleared first. A key that is not an integer makes
                    // Integer.valueOf throw NumberFormatException, and the catch logs it.
                    for (String key : fragment.unitNames.keySet()) {
                        fragment.yearList.add(Integer.valueOf(key));
                    }
                    fragment.getGenShiftId(year);
                } else {
                    fragment.stopProgressBar();
                    fragment.errorText.setVisibility(View.VISIBLE);
                    fragment.gridViewList.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                ValmezaLogger.error(RSMTemplateCalendarFragment.logTag, ex);
            }
        } else {
            fragment.stopProgressBar();
            fragment.errorText.setVisibility(View.VISIBLE);
            fragment.gridViewList.setVisibility(View.GONE);
        }
    }
}
