/*
 * Receives the Retrofit response for the pattern list and stores its body in the fragment's
 * patternsData. The progress bar stops in every outcome: a checked response, a rejected one, or a
 * network failure.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.workpattern.associate_template.models.RSMPatternsData;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CopyFromPatternsCallback implements Callback<List<RSMPatternsData>> {
    final RSMAssociateTemplateCopyFromFragment fragment;

    CopyFromPatternsCallback(RSMAssociateTemplateCopyFromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RSMPatternsData>> call, Response<List<RSMPatternsData>> response) {
        // patternsData is written only when checkHttpRespCode returns false. Otherwise its
        // previous value stays in place.
        if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response)) {
            this.fragment.patternsData = response.body();
        }
        this.fragment.stopProgressBar();
    }

    @Override
    public void onFailure(Call<List<RSMPatternsData>> call, Throwable t) {
        // On failure no data is stored; the screen only stops its progress bar.
        this.fragment.stopProgressBar();
    }
}
