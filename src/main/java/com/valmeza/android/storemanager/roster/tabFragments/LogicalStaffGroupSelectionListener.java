/*
 * Handles a pick in the logical staff group drop-down by showing the chosen option's label and
 * storing, as the fragment's selectedLogicalStaffGroup, the first logicalStaffGroups entry whose
 * id equals that option's key.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.storemanager.roster.model.RSMLogicalStaffGroupDataModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.util.Iterator;

class LogicalStaffGroupSelectionListener implements RSMDropDownPopUp.OnItemSelectedListener {
    final RSMRosterStaffGroupFragment fragment;

    LogicalStaffGroupSelectionListener(RSMRosterStaffGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int position, String value) {
        // The label goes into performanceRatingTV, the same text view that the performance rating
        // listener writes.
        this.fragment.performanceRatingTV.setText(this.fragment.logicalStaffGroupOptions.get(position).getValue());
        Iterator iterator = this.fragment.logicalStaffGroups.iterator();

        while(iterator.hasNext()) {
            RSMLogicalStaffGroupDataModel model = (RSMLogicalStaffGroupDataModel)iterator.next();
            // getLogStaffGroupId must be non-null for equals; when no group matches,
            // selectedLogicalStaffGroup keeps its earlier value.
            if(model.getLogStaffGroupId().equals(this.fragment.logicalStaffGroupOptions.get(position).getKey())) {
                this.fragment.selectedLogicalStaffGroup = model;
                break;
            }
        }

    }
}
