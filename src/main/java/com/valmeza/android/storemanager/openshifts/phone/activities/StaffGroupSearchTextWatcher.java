/*
 * Refilters the staff group picker on every edit of its search box. It rewrites the activity's
 * shown list from the full list and shows or hides the clear icon.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class StaffGroupSearchTextWatcher implements TextWatcher {
    final RSMOpenShiftStaffGroupActivity activity;

    StaffGroupSearchTextWatcher(RSMOpenShiftStaffGroupActivity staffGroupActivity) {
        this.activity = staffGroupActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() != 0) {
            this.activity.ivClear.setVisibility(View.VISIBLE);
            this.activity.filteredStaffGroupList.clear();
            for (String data : this.activity.staffGroupList) {
                // This is a case-insensitive prefix match that keeps the order of staffGroupList.
                // For example, typing "de" keeps "Deli" but drops "Bakery Deli".
                if (data.toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                    this.activity.filteredStaffGroupList.add(data);
                }
            }
        } else {
            // Empty text restores every name, so clearing the box shows the same list as when the
            // screen opened.
            this.activity.ivClear.setVisibility(View.GONE);
            this.activity.filteredStaffGroupList.clear();
            this.activity.filteredStaffGroupList.addAll(this.activity.staffGroupList);
        }
        // The lists are updated even while no adapter is set; only the redraw is skipped then.
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
