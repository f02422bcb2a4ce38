/*
 * Retrofit callback that loads the active users map into the filter selection activity and
 * rebuilds its name lists. itemList keeps every display name in sorted order, and filteredList is
 * the copy shown by the adapter. SearchTextWatcher later narrows filteredList from itemList.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateLookupCallback implements Callback<TreeMap<String, RSMSchActiveUsersData>> {
    final RSMRequestCalendarFilterSelectionActivity activity;

    AssociateLookupCallback(RSMRequestCalendarFilterSelectionActivity filterSelectionActivity) {
        this.activity = filterSelectionActivity;
    }

    @Override
    public void onFailure(Call<TreeMap<String, RSMSchActiveUsersData>> call, Throwable t) {
        ValmezaLogger.warn(RSMRequestCalendarFilterSelectionActivity.TAG, t.getMessage());
        activity.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<TreeMap<String, RSMSchActiveUsersData>> call, Response<TreeMap<String, RSMSchActiveUsersData>> response) {
        if(!RSMNetworkManager.checkHttpRespCode(activity,response, true)) {

            // The body is stored even when it is null, and it replaces any earlier map.
            activity.usersByName = response.body();

            // A null or empty map leaves both lists and the adapter as they were.
            if (activity.usersByName != null && activity.usersByName.size() > 0) {
                activity.filteredList.clear();
                activity.itemList.clear();
                for (Map.Entry<String, RSMSchActiveUsersData> data : activity.usersByName.entrySet()) {
                    String user = data.getValue().getDisplayName();
                    activity.itemList.add(user);
                }
                // This uses natural String order, so it is case-sensitive. Duplicate display names
                // each stay in the list.
                Collections.sort(activity.itemList);
                activity.filteredList.addAll(activity.itemList);

                activity.setAdapter();
            }
        }
        activity.stopProgressBar("");
    }
}
