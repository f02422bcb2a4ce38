/*
 * Marks where sections start in the payroll summary list and supplies their header text. The
 * grouping is read from global-data flags on every call, in the order department, staff group, job
 * code, with department used when no flag is set. A row opens a section when it is first or its
 * grouping id differs from the row before, so rows must already be sorted by that id for each
 * group to appear once. getSectionHeader returns the raw id, while bindHeaderData shows a readable
 * label.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

class PayrollGroupHeaderCallback implements RecyclerItemDecoration.ListSectionCallback {

    final RSMPayrollSummaryPhoneFragment fragment;
    /**
     * Loaded once in the constructor from "STAFF_GROUP_MAP". A map stored later is not seen by
     * this instance.
     */
    Map<String, String> staffGroupMap;

    PayrollGroupHeaderCallback(RSMPayrollSummaryPhoneFragment rsmPayrollSummaryPhoneFragment) {
        fragment = rsmPayrollSummaryPhoneFragment;
        staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new ModelStringMapType(this).getType(),"STAFF_GROUP_MAP");
    }

    @Override
    public boolean isSection(int position) {

        if(!RSMUtility.isEmpty(fragment.payrollList)) {
            if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                // Example with department ids [A, A, B]: positions 0 and 2 start sections,
                // position 1 does not.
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
        // When isEmpty reports the payroll list empty, no position starts a section.
        return false;
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        if(!RSMUtility.isEmpty(fragment.payrollList)) {
            if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                // Returns the id itself. Readable names are applied only in bindHeaderData.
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
        // The layout must hold a textViewHeader view, which bindHeaderData looks up.
        return R.layout.rsm_openshift_list_header;
    }

    @Override
    public void bindHeaderData(View rootView, int headerPosition) {
        if(!RSMUtility.isEmpty(fragment.payrollList)) {

        // headerPosition indexes payrollList directly, so it must be a position the list holds.
        RSMPayrollData payroll = fragment.payrollList.get(headerPosition);

        TextView headerTextView = rootView.findViewById(R.id.textViewHeader);

            if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                headerTextView.setText(RSMScheduleContextCommons.getDepartmentName(payroll.getDeptId()));
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                // An id that is missing from staffGroupMap gives a null label.
                headerTextView.setText(staffGroupMap.get(payroll.getStaffGroupId()));
            } else if(RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                // Job codes have no lookup and are shown as their raw id.
                headerTextView.setText(payroll.getJobCodeId());
            } else {
                headerTextView.setText(RSMScheduleContextCommons.getDepartmentName(payroll.getDeptId()));
            }
        }
    }
}
