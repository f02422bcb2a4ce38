/*
 * Supplies section boundaries for the payroll summary list without writing any header text. As in
 * the group-header callback, global-data flags are checked in the order department, staff group,
 * job code, with department as the default. A new section starts at the first row or wherever the
 * chosen id changes from the previous row.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class PayrollSectionCallback implements RecyclerItemDecoration.ListSectionCallback {

    final RSMPayrollSummaryPhoneFragment fragment;

    PayrollSectionCallback(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        fragment = rsmPayrollSummaryPhoneFragment;
    }

    @Override
    public boolean isSection(int position) {

        if(!RSMUtility.isEmpty(fragment.payrollList)) {
            // Flags are read on every call, so changing them regroups the list the next time the
            // decoration asks.
            if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                // Example with ids [A, B, B]: sections start at positions 0 and 1 only.
                return position == 0
                        || !fragment.payrollList.get(position).getDeptId().equals(fragment.payrollList.get(position - 1).getDeptId());
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                return position == 0
                        || !fragment.payrollList.get(position).getStaffGroupId().equals(fragment.payrollList.get(position - 1).getStaffGroupId());
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                return position == 0
                        || !fragment.payrollList.get(position).getJobCodeId().equals(fragment.payrollList.get(position - 1).getJobCodeId());
            } else {
                return position == 0
                        || !fragment.payrollList.get(position).getDeptId().equals(fragment.payrollList.get(position - 1).getDeptId());
            }
        }
        // An empty payroll list yields no sections.
        return false;
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        if(!RSMUtility.isEmpty(fragment.payrollList)) {
            if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                // The header text is the raw grouping id for that row.
                return fragment.payrollList.get(position).getDeptId();
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                return fragment.payrollList.get(position).getStaffGroupId();
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                return fragment.payrollList.get(position).getJobCodeId();
            } else {
                return fragment.payrollList.get(position).getDeptId();
            }
        }
        return "";
    }

    @Override
    public int headerLayout() {
        // Same header layout as the group-header callback uses.
        return R.layout.rsm_openshift_list_header;
    }

    /**
     * Leaves the inflated header exactly as the layout defines it; no row data is bound.
     */
    @Override
    public void bindHeaderData(View rootView, int headerPosition) {

    }
}
