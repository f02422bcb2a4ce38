/*
 * Relays every check-state change of a radio button to
 * RSMMinimumCoverageDetailsTab.onCoverageTypeSelectionChanged. Because isChecked is dropped, the
 * tab is also called when a button becomes unchecked and must read the button's own state.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MinimumCoverageTypeChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
    final RSMMinimumCoverageDetailsTab tab;
    final ButterKnife.Finder finder;

    MinimumCoverageTypeChangeListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab activity, ButterKnife.Finder finder) {
        this.binder = binder;
        tab = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // castParam fails with an error naming these methods and argument positions if the view is
        // not a RadioButton.
        RadioButton radioButton = finder.castParam(button, "onCheckedChanged", 0, "onCoverageTypeSelectionChanged", 0);
        tab.onCoverageTypeSelectionChanged(radioButton);
    }
}
