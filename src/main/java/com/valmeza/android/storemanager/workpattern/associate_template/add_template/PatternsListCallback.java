/*
 * Retrofit callback for the pattern list request. It stores the response body in the activity's
 * patternList when the HTTP check passes, and it stops the progress bar whether the request
 * succeeds, returns an error or fails.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PatternsListCallback implements Callback<List<RSMPatternsData>> {
    final RSMAddAssociateTemplateActivity activity;

    PatternsListCallback(RSMAddAssociateTemplateActivity rsmAddAssociateTemplateActivity) {
        activity = rsmAddAssociateTemplateActivity;
    }

    @Override
    public void onFailure(Call<List<RSMPatternsData>> call, Throwable t) {
        activity.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<RSMPatternsData>> call, Response<List<RSMPatternsData>> response) {
        // A true result from checkHttpRespCode is handled as an error response; the body is
        // ignored and patternList keeps its previous value.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response)) {
            activity.patternList = response.body();
        }
        // This runs on both branches, so the spinner also stops after an error response.
        activity.stopProgressBar();
    }
}
