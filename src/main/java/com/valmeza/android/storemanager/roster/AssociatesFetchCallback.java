/*
 * Retrofit callback that loads active associates into the reporting-manager screen's option names
 * and id-to-name lookup, then stops the progress indicator.
 */
package com.valmeza.android.storemanager.roster;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociatesFetchCallback implements Callback<List<RSMSchActiveUsersData>> {
    final RSMAddEditReportingManagerActicvity activity;

    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        // The list is rebuilt only when checkHttpRespCode returns false; both collections are
        // cleared first so earlier options do not linger.
        if (!RSMNetworkManager.checkHttpRespCode(activity, response, true)) {
            List<RSMSchActiveUsersData> associateList = response.body();
            activity.optionNames.clear();
            activity.lookupMap.clear();
            for (RSMSchActiveUsersData associate : associateList) {
                // Keyed by employee id, so a repeated id keeps the last name, while optionNames
                // still gets one entry per associate.
                activity.lookupMap.put(associate.getEmployeeId(), associate.getDisplayName());
                activity.optionNames.add(associate.getDisplayName());
            }
            Collections.sort(activity.optionNames);
            activity.stopProgressBar("");
        }
        // Runs on every response, so a successful one calls both stopProgressBar overloads.
        activity.stopProgressBar();
    }

    AssociatesFetchCallback(RSMAddEditReportingManagerActicvity activity) {
        this.activity = activity;
    }

}
