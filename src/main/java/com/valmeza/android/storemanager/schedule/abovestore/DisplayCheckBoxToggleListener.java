/*
 * Checked-change listener from the preference fragment's view binder that sends each toggle of its
 * button to fragment.onCheckBoxClick.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class DisplayCheckBoxToggleListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAboveStoreDisplayPreferenceFragment fragment;
    final ButterKnife.Finder finder;
    final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;

    DisplayCheckBoxToggleListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam converts the CompoundButton to the CheckBox that onCheckBoxClick expects, with
        // method names and parameter positions used for a mismatch message. isChecked is ignored.
        this.fragment.onCheckBoxClick((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    }
}
