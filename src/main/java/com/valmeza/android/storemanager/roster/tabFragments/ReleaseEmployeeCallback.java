/*
 * Handles a pick from the release tab's employee drop-down. It finds the picked label in
 * staffGroupLabels, records its position and shows the label in releasedToEditText. It then
 * derives the start and end weeks from the two week spinners and asks the fragment to fetch staff
 * groups for that one employee over those weeks. Any exception along the way is logged and the
 * fetch is skipped.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;

class ReleaseEmployeeCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final ReleaseEmployeeDropDownClickListener listener;

    ReleaseEmployeeCallback(ReleaseEmployeeDropDownClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEmpCallback(String staffGroup) {
        try {
            // If no label matches, selectedUnitIndex and the field text stay as they were, and the
            // fetch still runs with the field's existing text.
            for (int i = 0; i < this.listener.fragment.staffGroupLabels.size(); i++) {
                if (staffGroup.equals(this.listener.fragment.staffGroupLabels.get(i))) {
                    this.listener.fragment.selectedUnitIndex = i;
                    this.listener.fragment.releasedToEditText.setText((CharSequence) this.listener.fragment.staffGroupLabels.get(i));
                    // The stored index is shifted up by one at or past selectedFrequencyIndex. For
                    // example, with selectedFrequencyIndex 2, label 1 stays 1 but label 2 becomes
                    // 3.
                    if (i >= this.listener.fragment.selectedFrequencyIndex) {
                        this.listener.fragment.selectedUnitIndex = this.listener.fragment.selectedUnitIndex + 1;
                    }
                    break;
                } else {
                    continue;
                }
            }
            // Each spinner item is split on the resource string plus a space, and the part after
            // it is taken as the date. That date is reformatted from the date-of-hire pattern to
            // yyyyMMdd, so an item lacking the separator ends in the catch below.
            String effectiveWeekStartDate = RSMUtility.getFormattedDate(this.listener.fragment.effWeekSpinner.getSelectedItem().toString().split(this.listener.fragment.getResources().getString(R.string.R_1000000000217) + " ")[1], RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", this.listener.fragment.getActivity());
            String effectiveWeekEndDate = RSMUtility.getFormattedDate(this.listener.fragment.endWeekSpinner.getSelectedItem().toString().split(this.listener.fragment.getResources().getString(R.string.R_1000000000217) + " ")[1], RSMGlobalVariables.dateOfHireSDF, "yyyyMMdd", this.listener.fragment.getActivity());
            // The employee id is the text before the first " -". For example, "1234 - label" gives
            // "1234", and text without that separator is sent whole.
            String emp = this.listener.fragment.releasedToEditText.getText().toString().split(" -")[0];
            List<String> empIdList = new ArrayList<>();
            empIdList.add(emp);
            // A one-element list is built because fetchStaffGroups takes a list of employee ids.
            this.listener.fragment.fetchStaffGroups(effectiveWeekStartDate, effectiveWeekEndDate, empIdList);
        } catch (Exception e) {
            ValmezaLogger.error("", e);
        }
    }
}
