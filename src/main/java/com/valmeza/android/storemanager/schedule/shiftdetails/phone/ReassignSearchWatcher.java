/*
 * Filters the fragment's reassign list on each keystroke, matching a case-insensitive prefix of
 * the person name, first name or last name, and then refreshes the adapter.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

/**
 * Rebuilds displayList from reassignList each time the search text changes.
 */
class ReassignSearchWatcher implements TextWatcher {
    final RSMShiftDetailsReassignPhoneFragment fragment;

    ReassignSearchWatcher(RSMShiftDetailsReassignPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With text present, an item is added once if any of its three names starts with the text,
        // ignoring case. For "jo", an item with person name "Smith" and first name "John" is kept
        // through the first-name check. The else-if chain stops at the first match, so no item is
        // added twice.
        if (s.length() != 0) {
            fragment.displayList.clear();
            for (RSMReassignCustomData item : fragment.reassignList) {
                if (item.getPersonName().toLowerCase().startsWith(s.toString().toLowerCase()))
                    fragment.displayList.add(item);
                else if (item.getFirstName().toLowerCase().startsWith(s.toString().toLowerCase()))
                    fragment.displayList.add(item);
                else if (item.getLastName().toLowerCase().startsWith(s.toString().toLowerCase()))
                    fragment.displayList.add(item);

            }
        } else {
            // Empty text restores the full list in its original order.
            fragment.displayList.clear();
            fragment.displayList.addAll(fragment.reassignList);

        }
        // Skipped while no adapter exists; displayList is rebuilt either way.
        if (fragment.reassignAdapter != null)
            fragment.reassignAdapter.notifyDataSetChanged();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
