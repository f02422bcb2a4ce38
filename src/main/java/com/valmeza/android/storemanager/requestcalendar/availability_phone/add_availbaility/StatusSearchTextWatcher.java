/*
 * Filters the activity's status list as the user types in the search field, rebuilding
 * filteredStatusList from statusList on each change and then refreshing the adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class StatusSearchTextWatcher implements TextWatcher {
    final RSMAddAvailStatusActivityPhone activity;

    StatusSearchTextWatcher(RSMAddAvailStatusActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A row matches when its description starts with the typed text, ignoring case: typing
        // "ap" keeps "Approved" but drops "Pending"; ivClear is shown whenever there is text.
        if (s.length() != 0) {
            activity.filteredStatusList.clear();
            activity.ivClear.setVisibility(View.VISIBLE);
            for (RSMCodeValueData data : activity.statusList) {
                if (data.getCodeDescription().toLowerCase()
                        .startsWith(s.toString().toLowerCase())) {
                    activity.filteredStatusList.add(data);
                }
            }
        } else {
            // Empty text hides ivClear and restores every status.
            activity.ivClear.setVisibility(View.GONE);
            activity.filteredStatusList.clear();
            activity.filteredStatusList.addAll(activity.statusList);
        }
        // The refresh is skipped while statusAdapter is null, but the list contents are still
        // updated.
        if (activity.statusAdapter != null)
            activity.statusAdapter.notifyDataSetChanged();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
