/*
 * Checked-change listener set up by the add-actions view binder that passes the changed radio
 * button to setCheckSplPayLocationBy. It does not reset the special-pay location first.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class LocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMTimecardAddActionsActivity target;

    LocationCheckedListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity timecardAddActionsActivity, ButterKnife.Finder finder) {
        this.binder = binder;
        target = timecardAddActionsActivity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked is not read, so this runs on both check and uncheck.
        this.target.setCheckSplPayLocationBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setCheckSplPayLocationBy", 0));
    }
}
