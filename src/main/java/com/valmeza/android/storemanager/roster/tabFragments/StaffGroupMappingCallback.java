/*
 * Retrofit callback that turns the department-to-staff-group mapping for the associate's home unit
 * into grouped entries and a matching dropdown list. Mappings come from the response map under
 * getHomeUnitId; consecutive rows with the same staff group id form one group, whose head is an
 * RSMCodeObj named after the staff group and whose list holds one entry per row. The groups then
 * become staffGroupOptions in the same order. Any exception, such as a missing key, is logged
 * after the progress bar is stopped.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import androidx.core.util.Pair;

import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.roster.model.RSMCodeObj;
import com.valmeza.android.storemanager.roster.model.RSMDeptStaffGrpMappingObj;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StaffGroupMappingCallback implements Callback<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> {
    final RSMRosterStaffGroupFragment fragment;

    StaffGroupMappingCallback(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> call, Response<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> response) {
        try {
            if (!RSMNetworkManager.checkHttpRespCode(this.fragment.context, response, false)) {
                // Reset on each response so groups from an earlier load are not kept.
                this.fragment.departmentStaffGroupPairs = new ArrayList();
                // If the home unit id has no key, get returns null and size() below throws into
                // the catch.
                List<RSMDeptStaffGrpMappingObj> mappings = response.body().get(this.fragment.associate.getHomeUnitId());

                // Grouping only merges adjacent rows: staff group ids A, A, B, A give three groups
                // of sizes 2, 1 and 1. Each row is added to the last group as an RSMCodeObj of its
                // staff group id and the department name looked up by its department id.
                for(int i = 0; i < mappings.size(); ++i) {
                    RSMDeptStaffGrpMappingObj mapping = mappings.get(i);
                    // a new group starts whenever the staff group id changes
                    if (i == 0 || !mapping.getStaffGrpId().equals(mappings.get(i - 1).getStaffGrpId())) {
                        // The group head uses the department id of the first row in the run,
                        // paired with the staff group's name.
                        Pair group = new Pair(new RSMCodeObj(mapping.getDeptId(), RSMScheduleContextCommons.getStaffGroupName(mapping.getStaffGrpId())), new ArrayList());
                        this.fragment.departmentStaffGroupPairs.add(group);
                    }

                    ((List)((Pair)this.fragment.departmentStaffGroupPairs.get(this.fragment.departmentStaffGroupPairs.size() - 1)).second).add(new RSMCodeObj(mapping.getStaffGrpId(), this.fragment.departmentNames.get(mapping.getDeptId())));
                }

                // Rebuilt from the groups, so option i always matches departmentStaffGroupPairs
                // entry i.
                this.fragment.staffGroupOptions = new ArrayList();

                for(int i = 0; i < this.fragment.departmentStaffGroupPairs.size(); ++i) {
                    // The code is the index as a string ("0", "1", ...), which lets a selected
                    // option be mapped back to its group.
                    this.fragment.staffGroupOptions.add(new RSMDropDownModel(i + "", ((RSMCodeObj)((Pair)this.fragment.departmentStaffGroupPairs.get(i)).first).getName(), false));
                }
            }

            // Reached even when checkHttpRespCode fails, so the progress bar stops on that path
            // too.
            this.fragment.stopProgressBar();
        } catch (Exception e) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMRosterStaffGroupFragment.TAG, e);
        }

    }

    /**
     * The body is empty, so on failure the fragment's lists and progress bar are left as they are.
     */
    @Override
    public void onFailure(Call<TreeMap<String, List<RSMDeptStaffGrpMappingObj>>> call, Throwable e) {
    }
}
