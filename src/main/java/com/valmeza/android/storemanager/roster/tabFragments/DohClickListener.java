/*
 * Click handler for the hire-date field: only while dohEditing is set, it opens an
 * RSMDatePickerFragment anchored under dohTV, and the chosen date comes back through
 * DohPickerCallback.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DohClickListener implements View.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    DohClickListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When not in edit mode the tap does nothing, so the field stays read-only.
        if (this.fragment.dohEditing) {
            // The picker gets this listener wrapped in a callback, which is how the result reaches
            // the fragment.
            RSMDatePickerFragment picker = new RSMDatePickerFragment(this.fragment.context, this.fragment.dohTV, false, 2, new DohPickerCallback(this));
            picker.showAsDropDown(this.fragment.dohTV);
        }

    }
}
