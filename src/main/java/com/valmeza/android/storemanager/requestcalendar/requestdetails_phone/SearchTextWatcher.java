/*
 * Narrows the filter selection activity's displayed names as the search text changes. Only
 * onTextChanged acts: it rebuilds filteredList from itemList and then refreshes the adapter.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final RSMRequestCalendarFilterSelectionActivity activity;

    SearchTextWatcher(RSMRequestCalendarFilterSelectionActivity filterSelectionActivity) {
        this.activity = filterSelectionActivity;
    }

    @Override
    public void afterTextChanged(Editable ed) {
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence filter, int start, int before, int count) {
        if (filter.length() != 0) {
            activity.filteredList.clear();

            for (String user : activity.itemList) {

                // This is a case-insensitive prefix match that keeps itemList's sorted order. For
                // example, ka keeps Kab and kaz but drops Oka.
                if (user.toLowerCase().startsWith(filter.toString().toLowerCase())) {
                    activity.filteredList.add(user);
                }
            }
        } else {
            // Empty search text restores the full list.
            activity.filteredList.clear();
            activity.filteredList.addAll(activity.itemList);
        }
        // The adapter can still be null before setAdapter has run. The lists are updated either
        // way.
        if (activity.adapter != null)
            activity.adapter.notifyDataSetChanged();
    }
}
