/*
 * Relays checked-state changes to RSMCoverageFragment.setCheckGroupBy, handing over the button
 * that changed as a RadioButton.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CoverageRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMCoverageFragment$$ViewBinder binder;
    final RSMCoverageFragment fragment;
    final ButterKnife.Finder finder;

    CoverageRadioCheckListener(RSMCoverageFragment$$ViewBinder binder, RSMCoverageFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // setCheckGroupBy is called for both checking and unchecking, since isChecked is dropped;
        // castParam names both methods if the cast fails.
        fragment.setCheckGroupBy((RadioButton) finder.castParam(compoundButton, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
