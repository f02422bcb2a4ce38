/*
 * Filters the reassign fragment's list live as the search text changes, copying matches from
 * reassignList into filteredReassignList and then refreshing the adapter.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class ReassignSearchTextWatcher implements TextWatcher {
    final RSMShiftDetailsReassignFragment fragment;

    ReassignSearchTextWatcher(RSMShiftDetailsReassignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A match is a case-insensitive substring of getPersonName, so typing "an" keeps both
        // "Dana" and "ANNE". Clearing the list first keeps results from earlier keystrokes from
        // piling up, and empty text restores every entry.
        if (s.length() != 0) {
            this.fragment.filteredReassignList.clear();
            for (RSMReassignCustomData data : this.fragment.reassignList) {
                if (data.getPersonName().toLowerCase().contains(s.toString().toLowerCase())) {
                    this.fragment.filteredReassignList.add(data);
                }
            }
        } else {
            this.fragment.filteredReassignList.clear();
            this.fragment.filteredReassignList.addAll(this.fragment.reassignList);
        }
        // The null check lets filtering run even before an adapter has been set.
        if (this.fragment.reassignAdapter != null) {
            this.fragment.reassignAdapter.notifyDataSetChanged();
        }
    }
}
