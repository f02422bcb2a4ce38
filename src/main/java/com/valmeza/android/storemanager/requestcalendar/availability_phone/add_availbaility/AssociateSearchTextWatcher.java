package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

/**
 * Filters the associate list each time the search text changes.
 */
class AssociateSearchTextWatcher implements TextWatcher {
    final RSMAddAvailAssociateActivityPhone associate;

    AssociateSearchTextWatcher(RSMAddAvailAssociateActivityPhone associate) {
        this.associate = associate;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Non-empty text keeps associates whose display, first or last name starts with the text,
        // ignoring case. The else-if chain adds each associate at most once. For example, "jo"
        // matches "John" or "Jones" but not "Mojo".
        if (s.length() != 0) {
            associate.filteredAssociates.clear();
            associate.ivClear.setVisibility(View.VISIBLE);
            for (RSMSchActiveUsersData model : associate.allAssociates){
                if (model.getDisplayName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                    associate.filteredAssociates.add(model);
                }else if (model.getFirstName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                        associate.filteredAssociates.add(model);
                    }else if (model.getLastName().toLowerCase().startsWith(s.toString().toLowerCase())){
                    associate.filteredAssociates.add(model);
                }
            }
        } else {
            // Empty text hides the clear icon and restores the full list.
            associate.ivClear.setVisibility(View.GONE);
            associate.filteredAssociates.clear();
            associate.filteredAssociates.addAll(associate.allAssociates);
        }
        // The adapter is only refreshed once it exists, so text changes that arrive before it is
        // set do not fail.
        if (associate.adapter != null)
            associate.adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
