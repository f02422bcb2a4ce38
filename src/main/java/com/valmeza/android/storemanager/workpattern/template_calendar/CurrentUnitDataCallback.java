/*
 * Stores the child unit map from a successful response in the fragment's childUnitData; on an
 * error code the previous value is left as it is.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CurrentUnitDataCallback implements Callback<HashMap<String, List<RSMCurrentUnitData>>> {

    final RSMTemplateCalendarFragment fragment;

    CurrentUnitDataCallback(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<HashMap<String, List<RSMCurrentUnitData>>> call, Throwable t) {
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<HashMap<String, List<RSMCurrentUnitData>>> call, Response<HashMap<String, List<RSMCurrentUnitData>>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
            try {
                fragment.childUnitData = response.body();
            } catch (Exception ex) {
                ValmezaLogger.error(RSMTemplateCalendarFragment.logTag, ex);
            }
        }
        // Reached on both the success path and the error-code path, so the progress bar is stopped
        // whatever the response; onFailure stops it too.
        fragment.stopProgressBar("");
    }
}
