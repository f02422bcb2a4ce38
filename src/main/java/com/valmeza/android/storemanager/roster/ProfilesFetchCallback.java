/*
 * Retrofit callback that fills the option names and lookup map from a list of profile keys,
 * translating each key to its display name through the activity's profileNames.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfilesFetchCallback implements Callback<List<String>> {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onFailure(Call<List<String>> call, Throwable t) {
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            List<String> list = response.body();
            activity.optionNames.clear();
            activity.lookupMap.clear();
            for (String profile : list) {
                // The same profileNames lookup feeds both collections, so OptionSelectCallback can
                // map a chosen display name back to its profile key.
                activity.lookupMap.put(profile, activity.profileNames.get(profile));
                activity.optionNames.add(activity.profileNames.get(profile));
            }
            Collections.sort(activity.optionNames);
            activity.stopProgressBar("");
        }
        // Called on every response, after the success path's own stopProgressBar("").
        activity.stopProgressBar();
    }

    ProfilesFetchCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
