/*
 * Filters the fragment's associate list as the search text changes, rebuilding
 * filteredAssociateList in place. It then tells the adapter to redraw, when there is one.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class AssignPhoneSearchTextWatcher implements TextWatcher {
    final RSMOpenShiftAssignFragmentPhone fragment;

    AssignPhoneSearchTextWatcher(RSMOpenShiftAssignFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An associate is kept when its person name, first name or last name starts with the text,
        // ignoring case. The else-if chain adds each associate at most once, even if several of
        // its names match.
        if (s.length() != 0) {
            // Cleared first so that matches from the previous text do not linger.
            this.fragment.filteredAssociateList.clear();
            for (RSMReassignCustomData rsm : this.fragment.associateList) {
                if (rsm.getPersonName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                    this.fragment.filteredAssociateList.add(rsm);
                } else if (rsm.getFirstName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                    this.fragment.filteredAssociateList.add(rsm);
                } else if (rsm.getLastName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                    this.fragment.filteredAssociateList.add(rsm);
                }
            }
        } else {
            // Empty text restores the full list in its original order.
            this.fragment.filteredAssociateList.clear();
            this.fragment.filteredAssociateList.addAll(this.fragment.associateList);
        }
        // Before the adapter exists, the list is still updated but nothing is redrawn.
        if (this.fragment.assignAdapter != null) {
            this.fragment.assignAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
