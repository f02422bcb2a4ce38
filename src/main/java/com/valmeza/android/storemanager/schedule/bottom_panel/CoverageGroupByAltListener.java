/*
 * Forwards each checked-state change of a compound button to the fragment's setCheckGroupBy,
 * casting the button to RadioButton through the ButterKnife finder; isChecked is not read, so both
 * checking and unchecking make the call.
 */
package com.valmeza.android.storemanager.schedule.bottom_panel;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CoverageGroupByAltListener implements CompoundButton.OnCheckedChangeListener {
    final RSMCoverageFragmentNew$$ViewBinder viewBinder;
    final RSMCoverageFragmentNew fragment;
    final ButterKnife.Finder finder;

    CoverageGroupByAltListener(RSMCoverageFragmentNew$$ViewBinder viewBinder, RSMCoverageFragmentNew fragment, ButterKnife.Finder finder) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The strings and zeros name the listener method, the target method and their parameter
        // positions, which castParam uses to describe a failed cast.
        fragment.setCheckGroupBy(finder.<RadioButton>castParam(buttonView, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
