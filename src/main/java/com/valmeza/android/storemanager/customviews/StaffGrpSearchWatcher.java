/*
 * Filters the staff groups of a RSMDropDownList as the user types in its search box. Each text
 * change empties staffGroupsCopy and refills it from staffGroups. It keeps the groups whose name
 * contains the typed text, ignoring case, or every group when the text is null or empty, then
 * notifies the staff group adapter.
 */
package com.valmeza.android.storemanager.customviews;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.roster.model.RSMUnitStaffGrpDao;
import com.valmeza.android.storemanager.utils.RSMUtility;

class StaffGrpSearchWatcher implements TextWatcher {
    final RSMDropDownList dropDownList;

    StaffGrpSearchWatcher(RSMDropDownList dropDownList) {
        this.dropDownList = dropDownList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchString = dropDownList.searchEditText.getText().toString();
        dropDownList.staffGroupsCopy.clear();
        if (!RSMUtility.isStringNullOrEmpty(searchString)) {

            for (RSMUnitStaffGrpDao obj : dropDownList.staffGroups) {
                if ((obj.getSTAFF_GRP_NAME().toLowerCase().contains(searchString.toLowerCase()))) {
                    // The copy holds the same objects as staffGroups, so a selection toggled
                    // through it in DropDownItemClickListener stays set after the filter changes.
                    dropDownList.staffGroupsCopy.add(obj);
                }
            }
        } else {
            dropDownList.staffGroupsCopy.addAll(dropDownList.staffGroups);
        }
        dropDownList.staffGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
