/*
 * Receives a map of staff-group lists from Retrofit and takes the list stored under the key given
 * by the first element of the constructor's list. In edit mode it only replaces unitStaffGroups.
 * Otherwise it also makes mPrimaryStaffGrpSpinner clickable and rebuilds primaryStaffGroupNames
 * from the groups' names.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ReleaseStaffGroupResponseCallback implements Callback<Map<String, List<RSMUnitStaffGrpDao>>> {
    /**
     * Raw list whose first element is used as the map key, so it must hold at least one element
     * when a non-empty body arrives.
     */
    final List list;
    final RSMRosterReleaseTabFragment fragment;

    ReleaseStaffGroupResponseCallback(RSMRosterReleaseTabFragment rsmRosterReleaseTabFragment, List list) {
        this.fragment = rsmRosterReleaseTabFragment;
        this.list = list;
    }

    @Override
    public void onFailure(Call<Map<String, List<RSMUnitStaffGrpDao>>> call, Throwable t) {
        // On failure only the progress bar is stopped; no staff-group field changes.
        this.fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<Map<String, List<RSMUnitStaffGrpDao>>> call, Response<Map<String, List<RSMUnitStaffGrpDao>>> response) {
        // A null or empty map changes nothing.
        if (!RfxCollectionUtils.isEmpty(response.body())) {
            if (this.fragment.isEditing) {
                this.fragment.unitStaffGroups = response.body().get(this.list.get(0));
            } else {
                this.fragment.mPrimaryStaffGrpSpinner.setClickable(true);
                this.fragment.unitStaffGroups = response.body().get(this.list.get(0));
                this.fragment.primaryStaffGroupNames = new ArrayList<>();
                // Names are added in unitStaffGroups order, so index i in both lists refers to the
                // same group.
                for (RSMUnitStaffGrpDao staffGroup : this.fragment.unitStaffGroups) {
                    this.fragment.primaryStaffGroupNames.add(staffGroup.getSTAFF_GRP_NAME());
                }
            }
        }
    }
}
