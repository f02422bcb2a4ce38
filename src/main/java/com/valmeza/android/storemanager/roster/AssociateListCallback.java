/*
 * Turns the server's map of active users into the roster shown by RSMRosterListFragment. Each
 * user's status code is remapped through the fragment's statusMapping and given a description, and
 * each user is indexed by person id. Every user goes into the default list; only status "A" users
 * are stored in RSMGlobalData under three keys, sorted by name and then staff group, and shown.
 * The header, list and empty view are then switched to match whether any users came back. The
 * progress bar is stopped after every response and every failure.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AssociateListCallback implements Callback<TreeMap<String, RSMSchActiveUsersData>> {

    final RSMRosterListFragment fragment;

    AssociateListCallback(RSMRosterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<TreeMap<String, RSMSchActiveUsersData>> call, Throwable t) {
        // A failed call only logs and stops the progress bar; the current list and views are left
        // as they are.
        ValmezaLogger.warn(RSMRosterListFragment.TAG, t.getMessage());
        fragment.stopProgressBar("");
    }

    @Override
    public void onResponse(Call<TreeMap<String, RSMSchActiveUsersData>> call, Response<TreeMap<String, RSMSchActiveUsersData>> response) {
        // The list is rebuilt only when checkHttpRespCode returns false; otherwise the code goes
        // straight to stopping the progress bar.
        if (!RSMNetworkManager.checkHttpRespCode(fragment.context, response, true)) {
            // Stored on the fragment so other code can read the raw response; entries are visited
            // in the TreeMap's ascending String key order.
            fragment.activeUsersMap = response.body();
            if (fragment.activeUsersMap != null && fragment.activeUsersMap.size() > 0) {
                fragment.rosterAssociateList.clear();
                ArrayList<RSMSchActiveUsersData> activeAssociates = new ArrayList<RSMSchActiveUsersData>();
                Map<Integer, RSMSchActiveUsersData> tempMap = new HashMap<Integer, RSMSchActiveUsersData>();
                for (Map.Entry<String, RSMSchActiveUsersData> entry : fragment.activeUsersMap.entrySet()) {
                    RSMSchActiveUsersData actvUserData = entry.getValue();
                    // Keyed by person id, so a later entry with the same id replaces an earlier
                    // one in this map, while both still reach the lists below.
                    tempMap.put(entry.getValue().getPersonId(), actvUserData);


                    //Check EmpStatus Value. If it is known, map it and set the description
                    if (fragment.statusMapping.containsKey(actvUserData.getEmpStatus())) {
                        //Map the status code
                        actvUserData.setEmpStatus(fragment.statusMapping.get(actvUserData.getEmpStatus()));

                        //Associates released from the selected day get the R code
                        if (actvUserData.getContextinfo() != null && actvUserData.getContextinfo().getDayInfoData() != null && actvUserData.getContextinfo().getDayInfoData().get(fragment.selectedDate) != null && actvUserData.getContextinfo().getDayInfoData().get(fragment.selectedDate).getEmployeeStatus().equals(RSMRosterListFragment.EmployeeStatus.RELEASED_FROM.name())) {
                            // This override runs after mapping, so it wins. For example, an
                            // associate mapped to "A" but marked RELEASED_FROM on selectedDate
                            // becomes "R" and is kept out of the active roster.
                            actvUserData.setEmpStatus("R");
                        }
                        //Assign Description
                        actvUserData.setEmpStatusCodeDesc(fragment.employeeStatusMap.get(actvUserData.getEmpStatus()));
                    }


                    // Codes missing from statusMapping stay as sent and get no description. Only
                    // status "A" reaches the roster, but every associate goes into the default
                    // list.
                    if ("A".equals(actvUserData.getEmpStatus()))
                        activeAssociates.add(actvUserData);
                    fragment.defaultAssociateList.add(actvUserData);
                }

                // When no user has status "A", nothing is stored or shown, and rosterAssociateList
                // stays empty from the clear above.
                if (!RSMUtility.isEmpty(activeAssociates)) {

                    // The same activeAssociates list object is passed under two keys, each with
                    // its own TypeToken type.
                    RSMGlobalData.getInstance().put(new ReportingHierarchyListTypeToken2(this).getType(), "ASSOCIATE_LIST_FOR_REPORTING_HIERARCHY", activeAssociates);
                    RSMGlobalData.getInstance().put(new RosterActiveAssociateListTypeToken(this).getType(), "ROSTER_ACTIVE_ASSOCIATE_LIST", activeAssociates);

                    RSMGlobalData.getInstance().put(new ReportingHierarchyMapTypeToken(this).getType(), "ASSOCIATE_MAP_FOR_REPORTING_HIERARCHY", tempMap);
                    // Cleared again before the copy, so the roster holds only this response's
                    // active associates.
                    fragment.rosterAssociateList.clear();
                    fragment.rosterAssociateList.addAll(activeAssociates);

                    //Sort by name, then by staff group
                    Collections.sort(fragment.rosterAssociateList, RSMRosterListFragment.SortOrder.forward(RSMRosterListFragment.SortOrder.composite(RSMRosterListFragment.SortOrder.NAME_SORT, RSMRosterListFragment.SortOrder.STAFF_GROUP_SORT)));
                    // The list is shown already sorted, so the adapter gets the name and
                    // staff-group order.
                    fragment.showRosterList(fragment.rosterAssociateList);

                }


                // Shown whenever the map had entries, even if none of them had status "A".
                fragment.headerLL.setVisibility(View.VISIBLE);
                fragment.mRecyclerView.setVisibility(View.VISIBLE);
                fragment.noDataView.setVisibility(View.GONE);
            } else {
                // A null or empty body hides the list and header and shows the no-data view
                // instead.
                fragment.headerLL.setVisibility(View.GONE);
                fragment.mRecyclerView.setVisibility(View.GONE);
                fragment.noDataView.setVisibility(View.VISIBLE);

            }
        }
        fragment.stopProgressBar("");
    }
}
