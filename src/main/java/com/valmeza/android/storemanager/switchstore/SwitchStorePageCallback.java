/*
 * Retrofit callback for a switch store page request. It stores the response body in the fragment's
 * pageData and asks the fragment to react to it. In every completed path it also stops the
 * fragment's progress bar, so the fragment must have started one before the request.
 */
package com.valmeza.android.storemanager.switchstore;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.switchstore.model.RSMSwitchStorePageData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SwitchStorePageCallback   implements Callback<RSMSwitchStorePageData>
{
    final RSMSwitchStoreFragment fragment;

    SwitchStorePageCallback(RSMSwitchStoreFragment fragment_test) {
        fragment = fragment_test;
    }
    @Override
    public void onFailure(Call<RSMSwitchStorePageData> call, Throwable t) {
        ValmezaLogger.warn(RSMSwitchStoreFragment.TAG, t.getMessage());
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(@NotNull Call<RSMSwitchStorePageData> call, @NotNull Response<RSMSwitchStorePageData> response) {
        try {
            // The body is taken only when checkHttpRespCode returns false. Otherwise pageData
            // keeps its previous value and onPageDataLoaded is not called.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                fragment.pageData = (response.body());
                fragment.onPageDataLoaded();
            }

            // Runs for both accepted and rejected responses, but is skipped if the check or
            // onPageDataLoaded throws, since control then jumps to the catch.
            fragment.stopProgressBar();

        } catch (Exception e) {
            ValmezaLogger.error(RSMSwitchStoreFragment.TAG, e);
        }

    }

}
