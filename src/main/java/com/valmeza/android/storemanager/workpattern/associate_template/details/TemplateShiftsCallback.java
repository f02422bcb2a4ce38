/*
 * Handles the response that fetches template shifts. On success it stores the shifts from the
 * body's metaInfo in the fragment and builds the shift grid. Every path ends by stopping the
 * progress bar, including failure, an HTTP error code, and an exception thrown while the grid is
 * built.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMRetriveTemplateShiftsData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TemplateShiftsCallback implements Callback<RSMRetriveTemplateShiftsData> {
    final RSMAssociateTemplateShiftsFragment fragment;

    TemplateShiftsCallback(RSMAssociateTemplateShiftsFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(Call<RSMRetriveTemplateShiftsData> call, Throwable t) {
        this.fragment.stopProgressBar("");
    }

    public void onResponse(Call<RSMRetriveTemplateShiftsData> call, Response<RSMRetriveTemplateShiftsData> response) {
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            // buildShiftGrid reads fragment.shifts, so this assignment must come before the call.
            this.fragment.shifts = response.body().getMetaInfo().getTemplateShifts();
            try {
                this.fragment.buildShiftGrid();
                this.fragment.stopProgressBar("");
            } catch (Exception e) {
                this.fragment.stopProgressBar("");
                ValmezaLogger.error(RSMAssociateTemplateShiftsFragment.LOG_TAG, e);
            }
        } else {
            this.fragment.stopProgressBar("");
        }
    }
}
