/*
 * Checked-change listener held by the display preference fragment's view binder; any change on its
 * bound button calls fragment.onCrossStoreClick with that button.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CrossStoreRadioListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAboveStoreDisplayPreferenceFragment fragment;
    final ButterKnife.Finder finder;
    final RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder;

    CrossStoreRadioListener(RSMAboveStoreDisplayPreferenceFragment$$ViewBinder binder, RSMAboveStoreDisplayPreferenceFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the CompoundButton to RadioButton, naming both methods and parameter
        // positions if the cast fails. isChecked is not forwarded.
        this.fragment.onCrossStoreClick((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "onCrossStoreClick", 0));
    }
}
