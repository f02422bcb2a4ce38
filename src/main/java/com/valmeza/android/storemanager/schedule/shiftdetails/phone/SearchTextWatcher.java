/*
 * Text watcher that filters the merge-shift selection list as the user types. It rebuilds
 * filteredEmployees in place from employees and refreshes the adapter; only onTextChanged does any
 * work.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.text.Editable;
import android.text.TextWatcher;


class SearchTextWatcher implements TextWatcher {
    final RSMMergeShiftSelectionPhoneActivity activity;

    SearchTextWatcher(RSMMergeShiftSelectionPhoneActivity rsmMergeShiftSelectionPhoneActivity) {
        activity = rsmMergeShiftSelectionPhoneActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Before filteredEmployees exists, typing changes nothing.
        if (this.activity.filteredEmployees != null) {
            String searchText = this.activity.searchValueEdt.getText().toString();
            int length = searchText.length();
            // The list is cleared and refilled rather than replaced, so anything holding this list
            // reference sees the new contents.
            this.activity.filteredEmployees.clear();
            for (int j = 0; j < this.activity.employees.size(); j++) {
                String staffGroupId = this.activity.employees.get(j).getStaffGroupId();
                // Case-insensitive prefix match on staffGroupId: the search "ab" keeps "ABC12" but
                // not "XAB". The length check keeps substring in range, and an empty search keeps
                // every entry.
                if (length <= staffGroupId.length() && searchText.equalsIgnoreCase(staffGroupId.substring(0, length))) {
                    this.activity.filteredEmployees.add(this.activity.employees.get(j));
                }
            }
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
