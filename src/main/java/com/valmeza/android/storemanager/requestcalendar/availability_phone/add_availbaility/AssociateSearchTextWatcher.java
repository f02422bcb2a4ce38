/*
 * Filters the associate list as the user types. Each text change rebuilds filteredAssociates from
 * allAssociates and tells the adapter to redraw. The clear icon is visible only while there is
 * text.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateSearchTextWatcher implements TextWatcher {
    final RSMAddAvailAssociateActivityPhone activity;

    AssociateSearchTextWatcher(RSMAddAvailAssociateActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // For non-empty text, an associate is kept when its display, first or last name starts
        // with the text, ignoring case. The else-if chain adds each model at most once, even if
        // several names match. For example, "jo" keeps display name "John Smith" and last name
        // "Jones".
        if (s.length() != 0) {
            activity.filteredAssociates.clear();
            activity.ivClear.setVisibility(View.VISIBLE);
            for (RSMSchActiveUsersData model : activity.allAssociates){
                if (model.getDisplayName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                    activity.filteredAssociates.add(model);
                }else if (model.getFirstName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                        activity.filteredAssociates.add(model);
                    }else if (model.getLastName().toLowerCase().startsWith(s.toString().toLowerCase())){
                    activity.filteredAssociates.add(model);
                }
            }
        } else {
            // Empty text hides the clear icon and restores the full list in allAssociates order.
            activity.ivClear.setVisibility(View.GONE);
            activity.filteredAssociates.clear();
            activity.filteredAssociates.addAll(activity.allAssociates);
        }
        // The null check lets text changes arrive before the adapter is set. The filtered list is
        // updated either way.
        if (activity.adapter != null)
            activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
