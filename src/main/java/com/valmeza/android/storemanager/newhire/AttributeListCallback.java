/*
 * Handles the Retrofit result of an attribute-list request for RSMNewHireAttributeFragment. A
 * response body is stored in the fragment's attributes field only when
 * RSMNetworkManager.checkHttpRespCode returns false. Success and failure both end by stopping the
 * fragment's progress bar.
 */
package com.valmeza.android.storemanager.newhire;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AttributeListCallback implements Callback<List<Map<String, String>>> {
    final RSMNewHireAttributeFragment fragment;

    AttributeListCallback(RSMNewHireAttributeFragment rSMFragment) {
        fragment = rSMFragment;
    }

    @Override
    public void onFailure(Call<List<Map<String, String>>> call, Throwable th) {
        fragment.stopProgressBar();
    }

    @Override
    public void onResponse(Call<List<Map<String, String>>> call, Response<List<Map<String, String>>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            fragment.attributes = response.body();
        }
        fragment.stopProgressBar();
    }
}
