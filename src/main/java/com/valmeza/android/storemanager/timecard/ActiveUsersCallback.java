/*
 * Handles the reply to the active-users request made by the timecard summary fragment. On a usable
 * response it rebuilds the fragment's activeUsersList from RSMUtility.getAssociatesList() plus the
 * returned users. It then stores a personId-keyed map of them in RSMGlobalData under
 * "ASSOCIATE_MAP" and passes the punch summary to getDepartments. On an error response or a
 * network failure it skips that step and builds the associate list straight from punchSummaryMap.
 * Every path ends by stopping the progress bar.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActiveUsersCallback implements Callback<List<RSMSchActiveUsersData>> {

    final RSMTimecardSummaryFragment fragment;
    ActiveUsersCallback(RSMTimecardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call,
                          Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardSummaryFragment.TAG, t.getMessage());
            fragment.createMapForScheduleList(fragment.punchSummaryMap);
            fragment.updateAssociateList();
            fragment.stopProgressBar("");
        } catch (Exception ee) {
            ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, ee);
        }


    }

    @Override
    public void onResponse(Call<List<RSMSchActiveUsersData>> call,
                           Response<List<RSMSchActiveUsersData>> response) {
        try {

            // A false result from checkHttpRespCode is treated as usable; a true result falls to
            // the else branch.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response)) {
                fragment.activeUsersList.clear();
                fragment.activeUsersList = RSMUtility.getAssociatesList();
                fragment.activeUsersList.addAll(response.body());

                // Entries are keyed by their personId property, and the raw cast lets the result
                // be typed as Integer to RSMSchActiveUsersData.
                Map<Integer, RSMSchActiveUsersData> map = (Map) RfxCollectionUtils.
                        getHashMapFromListKeyedByProperty(fragment.activeUsersList, "personId");
                // The token supplies the map's full generic type to the store alongside the key.
                RSMGlobalData.getInstance().put(new ActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP", map);

                // Building the list is left to the department request, whose callback merges names
                // first.
                fragment.getDepartments(fragment.punchSummaryMap);
            } else {
                fragment.createMapForScheduleList(fragment.punchSummaryMap);
                fragment.updateAssociateList();
            }
            fragment.stopProgressBar("");
        } catch (Exception ee) {
            // Repeated here so an exception does not leave the progress bar running.
            fragment.stopProgressBar("");
            ValmezaLogger.error(RSMTimecardSummaryFragment.TAG, ee);
        }

    }

}
