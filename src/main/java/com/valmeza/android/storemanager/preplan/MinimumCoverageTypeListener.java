/*
 * Hands each checked-state change of a radio button to
 * RSMMinimumCoverageDetailsTab.onCoverageTypeSelectionChanged. The isChecked flag is not passed
 * on, so an unchecking also reaches the tab, which must read the button's state.
 */
package com.valmeza.android.storemanager.preplan;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MinimumCoverageTypeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMMinimumCoverageDetailsTab$$ViewBinder binder;
    final RSMMinimumCoverageDetailsTab tab;
    final ButterKnife.Finder finder;

    MinimumCoverageTypeListener(RSMMinimumCoverageDetailsTab$$ViewBinder binder, RSMMinimumCoverageDetailsTab activity, ButterKnife.Finder finder) {
        this.binder = binder;
        tab = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {

        // If the view is not a RadioButton, castParam fails with an error naming these methods and
        // argument positions.
        RadioButton radioButton = finder.castParam(button, "onCheckedChanged", 0, "onCoverageTypeSelectionChanged", 0);
        tab.onCoverageTypeSelectionChanged(radioButton);
    }
}
