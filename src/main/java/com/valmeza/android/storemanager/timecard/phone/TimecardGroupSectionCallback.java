/*
 * Supplies RecyclerItemDecoration with department, staff group or job code sections over the
 * fragment's timeCardList, choosing the key from the GROUP_BY flags in that order and defaulting
 * to department. getSectionHeader returns raw ids, while bindHeaderData writes readable labels
 * into rsm_openshift_list_header: department names via RSMScheduleContextCommons, staff group
 * names from a STAFF_GROUP_MAP lookup, and job codes as they are.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.timecard.phone.model.RSMTimeCardBaseModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.Map;

class TimecardGroupSectionCallback implements RecyclerItemDecoration.ListSectionCallback {
    final RSMExceptionManagePhoneFragment fragment;
    /**
     * Staff group id to label map, read from global data once in the constructor; this class never
     * reloads it.
     */
    Map<String, String> staffGroupMap;

    TimecardGroupSectionCallback(RSMExceptionManagePhoneFragment fragment) {
        this.fragment = fragment;
        // The StaffGroupMapTypeToken supplies the generic Map<String, String> type for the lookup;
        // the result is cast unchecked.
        this.staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
    }

    /**
     * A row starts a section at position 0 or where its grouping key differs from the previous
     * row's, so job codes A, A, B give sections at 0 and 2; an empty list has none, and unsorted
     * keys repeat headers.
     */
    @Override
    public boolean isSection(int position) {
        if (RSMUtility.isEmpty(fragment.timeCardList)) {
            return false;
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
            return position == 0 || !fragment.timeCardList.get(position).getHomeDeptId().equals(fragment.timeCardList.get(position - 1).getHomeDeptId());
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
            return position == 0 || !fragment.timeCardList.get(position).getPrimaryStaffGroupId().equals(fragment.timeCardList.get(position - 1).getPrimaryStaffGroupId());
        } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
            return position == 0 || !fragment.timeCardList.get(position).getJobCode().equals(fragment.timeCardList.get(position - 1).getJobCode());
        } else {
            return position == 0 || !fragment.timeCardList.get(position).getHomeDeptId().equals(fragment.timeCardList.get(position - 1).getHomeDeptId());
        }
    }

    /**
     * Returns the raw key, or an empty string for an empty list.
     */
    @Override
    public CharSequence getSectionHeader(int position) {
        if (RSMUtility.isEmpty(fragment.timeCardList)) {
            return "";
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
            return fragment.timeCardList.get(position).getHomeDeptId();
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
            return fragment.timeCardList.get(position).getPrimaryStaffGroupId();
        }
        if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
            return fragment.timeCardList.get(position).getJobCode();
        }
        return fragment.timeCardList.get(position).getHomeDeptId();
    }

    @Override
    public int headerLayout() {
        return R.layout.rsm_openshift_list_header;
    }

    /**
     * position should be a section's first row, as the header text comes from that row alone; a
     * staff group id absent from staffGroupMap yields a null label.
     */
    @Override
    public void bindHeaderData(View header, int position) {
        if (!RSMUtility.isEmpty(fragment.timeCardList)) {
            RSMTimeCardBaseModel timeCardListModel = fragment.timeCardList.get(position);
            TextView sectionHeader = (TextView) header.findViewById(R.id.textViewHeader);
            if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_DEPARTMENT")) {
                sectionHeader.setText(RSMScheduleContextCommons.getDepartmentName(timeCardListModel.getHomeDeptId()));
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_STAFF_GROUP")) {
                sectionHeader.setText(staffGroupMap.get(timeCardListModel.getPrimaryStaffGroupId()));
            } else if (RSMGlobalData.getInstance().getBoolean("GROUP_BY_JOB_CODE")) {
                sectionHeader.setText(timeCardListModel.getJobCode());
            } else {
                sectionHeader.setText(RSMScheduleContextCommons.getDepartmentName(timeCardListModel.getHomeDeptId()));
            }
        }
    }
}
