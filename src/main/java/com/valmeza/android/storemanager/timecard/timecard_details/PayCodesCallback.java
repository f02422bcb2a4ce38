/*
 * Delivers the pay-code list to the add-actions activity. On a usable response the body goes to
 * setPayCodeList, and this callback does not stop the progress bar itself. On failure or an error
 * code it stops the progress bar here.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import com.valmeza.android.storemanager.timecard.model.RSMPayCodeData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayCodesCallback implements Callback<List<RSMPayCodeData>> {
    final RSMTimecardAddActionsActivity activity;

    PayCodesCallback(RSMTimecardAddActionsActivity addActionsActivity) {
        this.activity = addActionsActivity;
    }

    @Override
    public void onFailure(Call<List<RSMPayCodeData>> call, Throwable t) {
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMPayCodeData>> call, Response<List<RSMPayCodeData>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            activity.setPayCodeList(response.body());
        } else {
            activity.stopProgressBar("");
        }
    }
}
