/*
 * Click handler for the date-of-birth field: only while dobEditing is set, it opens an
 * RSMDatePickerFragment anchored under dobTV, and the chosen date comes back through
 * DobPickerCallback.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;

class DobClickListener implements View.OnClickListener {
    final RSMRosterProfileTabFragment fragment;

    DobClickListener(RSMRosterProfileTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When not in edit mode the tap does nothing, so the field stays read-only.
        if (this.fragment.dobEditing) {
            // The picker gets this listener wrapped in a callback, which is how the result reaches
            // the fragment.
            RSMDatePickerFragment picker = new RSMDatePickerFragment(this.fragment.context, this.fragment.dobTV, false, 2, new DobPickerCallback(this));
            picker.showAsDropDown(this.fragment.dobTV);
        }

    }
}
