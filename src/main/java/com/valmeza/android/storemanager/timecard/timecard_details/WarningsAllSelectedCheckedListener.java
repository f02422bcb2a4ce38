/*
 * Passes check-state changes of the bound compound button to onAllSelected on the warnings
 * fragment, cast to a CheckBox.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class WarningsAllSelectedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardWarningsFragment$$ViewBinder binder;
    final RSMTimecardWarningsFragment fragment;
    final ButterKnife.Finder finder;

    WarningsAllSelectedCheckedListener(RSMTimecardWarningsFragment$$ViewBinder binder, RSMTimecardWarningsFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the button to CheckBox and names the listener and target methods, so a
        // wrong view type fails with a message naming both methods. The isChecked value itself is
        // not forwarded.
        this.fragment.onAllSelected((CheckBox) this.finder.castParam(button, "onCheckedChanged", 0, "onAllSelected", 0));
    }
}
