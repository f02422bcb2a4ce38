/*
 * Tells a list item decoration where section headers start in the associate roster and what each
 * header shows, reading the fragment's activeAssociates list and global grouping flags. isSection
 * compares an item's grouping key with the previous item's, so it assumes the list is already
 * ordered by that key. getSectionHeader returns the raw key, while bindHeaderData turns the key
 * into display text. The flags are checked in a fixed order (department, staff group, none), and
 * staff group is the fallback when no flag is set.
 */
package com.valmeza.android.storemanager.roster;

import android.view.View;
import android.widget.TextView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RecyclerItemDecoration;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateSectionCallback implements RecyclerItemDecoration.ListSectionCallback {

    final RSMAssociateRosterFragment fragment;
    @Override
    public boolean isSection(int position) {
        // Position 0 always starts a section; otherwise a section starts where the key differs
        // from the one above, e.g. department ids A, A, B give headers at positions 0 and 2.
        // equals is called on the current item's key, so that key must not be null.
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT"))
            return position == 0
                    || !fragment.activeAssociates.get(position).getHomeDeptId()
                    .equals(fragment.activeAssociates.get(position - 1).getHomeDeptId());
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP"))
            return position == 0
                    || !fragment.activeAssociates.get(position).getPrimaryStaffGroupId()
                    .equals(fragment.activeAssociates.get(position - 1).getPrimaryStaffGroupId());
        // With no grouping, a header appears wherever the display name changes, so adjacent
        // associates with the same name share one header.
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE"))
            return position == 0
                    || !fragment.activeAssociates.get(position).getDisplayName()
                    .equals(fragment.activeAssociates.get(position - 1).getDisplayName());
        else
            return position == 0
                    || !fragment.activeAssociates.get(position).getPrimaryStaffGroupId()
                    .equals(fragment.activeAssociates.get(position - 1).getPrimaryStaffGroupId());
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT"))
            return fragment.activeAssociates.get(position).getHomeDeptId();
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP"))
            return fragment.activeAssociates.get(position).getPrimaryStaffGroupId();
        // No grouping yields empty header text instead of a key.
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_NONE"))
            return "";
        else
            return fragment.activeAssociates.get(position).getPrimaryStaffGroupId();
    }

    @Override
    public int headerLayout() {
        return R.layout.associate_roster_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        RSMSchActiveUsersData user = fragment.activeAssociates.get(headerPosition);
        TextView headerTV = header.findViewById(R.id.associate_roster_header_tv);
        // Department headers resolve the id to a name; staff group, no grouping and the fallback
        // all use the fragment's staffGroupMap keyed by primary staff group id.
        if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_DEPARTMENT"))
            headerTV.setText(RSMScheduleContextCommons.getDepartmentName(user.getHomeDeptId()));
        else if(RSMGlobalData.getInstance().getBoolean("ROSTER_GROUP_BY_STAFF_GROUP"))
            headerTV.setText(fragment.staffGroupMap.get(user.getPrimaryStaffGroupId()));
        else
            headerTV.setText(fragment.staffGroupMap.get(user.getPrimaryStaffGroupId()));
    }

    AssociateSectionCallback(RSMAssociateRosterFragment fragment) {
        this.fragment = fragment;
    }
}
