/*
 * Handles the reply to an associate-list request for the payroll release fragment. If
 * checkHttpRespCode does not flag the reply, it adds the returned associates to the list shared
 * through RSMUtility and points the fragment at that list. It then stores a personId-keyed map of
 * that list in RSMGlobalData under "ASSOCIATE_MAP". Every reply path refreshes the associate
 * layout and stops the progress bar, while a failed call tells the fragment instead.
 */
package com.valmeza.android.storemanager.timecard;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the fetched associates and caches them keyed by person id.
 */
class AssociateListCallback implements Callback<List<RSMSchActiveUsersData>> {
    final RSMTimecardPayRollReleaseFragment fragment;

    AssociateListCallback(final RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailure(Call<List<RSMSchActiveUsersData>> call, Throwable t) {
        // The failure is logged as a warning, and the fragment is told before the progress bar
        // stops; an exception from either call is logged, not thrown.
        final String tag = RSMTimecardPayRollReleaseFragment.TAG;
        ValmezaLogger.warn(tag, t.getMessage());
        try {

            fragment.onAssociatesFetchFailed();
            fragment.stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(tag, e);
        }
    }

    @Override
    public void onResponse(Call<List<RSMSchActiveUsersData>> call, Response<List<RSMSchActiveUsersData>> response) {

        // A false result from checkHttpRespCode is the usable case; a true result skips to the
        // layout refresh with whatever list the fragment already holds.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
            RSMUtility.getAssociatesList().addAll(response.body());

            fragment.associatesList.clear();
            fragment.associatesList = RSMUtility.getAssociatesList();

            fragment.associatesList.addAll(response.body());
            // AssociateMapTypeToken supplies the generic Map<Integer, RSMSchActiveUsersData> type
            // for the map, which is built from fragment.associatesList keyed by its "personId"
            // property.
            RSMGlobalData.getInstance().put(
                    (new AssociateMapTypeToken(this)).getType(),
                    "ASSOCIATE_MAP",
                    RfxCollectionUtils.getHashMapFromListKeyedByProperty(fragment.associatesList, "personId"));

            try {
                fragment.updateAssociateLayout();
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
            }
        } else {
            try {
                fragment.updateAssociateLayout();
            } catch (Exception e) {
                ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
            }
        }
        // This runs after both branches, so the spinner stops even when updateAssociateLayout
        // throws, because that exception is caught above.
        fragment.stopProgressBar("");
    }


}
