/*
 * Handles the asynchronous Retrofit reply for the active-users list on the open-shift tab
 * activity. On a response whose code check returns false and whose body is non-empty, it replaces
 * the activity's mLocalScheduleAdvList with the server users followed by the associate list cached
 * in RSMGlobalData. Each outcome, failure included, ends by stopping the activity's progress bar.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActiveUsersListCallback implements Callback<List<RSMSchActiveUsersData>> {
    final RSMOpenShiftTabActivity activity;

    ActiveUsersListCallback(RSMOpenShiftTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
        ValmezaLogger.warn(RSMOpenShiftTabActivity.TAG, t.getMessage());
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(
            Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {
        // The body is read only when checkHttpRespCode returns false; otherwise the activity's
        // list is left as it was.
        if (!(RSMNetworkManager.checkHttpRespCode(activity.getApplicationContext(), response))) {
            if (!RSMStringManager.isListNullOrEmpty(response.body())) {
                // A new ArrayList copy is made, so the appended associates go into the activity's
                // own list and not into the response body.
                activity.mLocalScheduleAdvList = new ArrayList(response.body());
                // The ActiveUsersListType token supplies the generic List type for the
                // "ASSOCIATE_LIST" lookup.
                List<RSMSchActiveUsersData> associateList = (List<RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersListType(this).getType(), "ASSOCIATE_LIST");
                activity.mLocalScheduleAdvList.addAll(associateList);
            }
        }
        // Also reached for rejected or empty responses, so the spinner is dismissed just as in
        // onFailure.
        activity.stopProgressBar("");
    }
}
