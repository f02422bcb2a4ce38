/*
 * Filters the drop-down's visible shift list as the user types, keeping only the allShifts entries
 * whose staff group id starts with the typed text, ignoring case.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.text.Editable;
import android.text.TextWatcher;


class EmployeeFilterTextWatcher implements TextWatcher {
    final RSMEmployeeListDropDown dropDown;

    EmployeeFilterTextWatcher(RSMEmployeeListDropDown dropDown) {
        this.dropDown = dropDown;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Does nothing until the drop-down has a shifts list to fill.
        if (null != dropDown.shifts) {
            // Reads the search field itself rather than s. Empty text yields a length of 0, and
            // every id then matches the empty prefix, so the full list comes back.
            String textstr = dropDown.searchEdit.getText().toString();
            int textlength = textstr.length();
            dropDown.shifts.clear();
            for (int i = 0; i < dropDown.allShifts.size(); i++) {
                String staffGroupId = dropDown.allShifts.get(i).getStaffGroupId();
                // Ids shorter than the typed text are skipped. For example, "ab" matches "ABC12"
                // because substring(0, 2) is "AB".
                if (textlength <= staffGroupId.length()) {
                    if (textstr.equalsIgnoreCase(staffGroupId.substring(0, textlength)))
                        dropDown.shifts.add(dropDown.allShifts.get(i));
                }
            }
            // The adapter is told only after the whole list is rebuilt.
            dropDown.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
