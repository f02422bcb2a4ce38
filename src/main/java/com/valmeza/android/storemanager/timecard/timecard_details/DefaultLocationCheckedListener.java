/*
 * Checked-change listener set up by the add-actions view binder for a location radio button. It
 * first applies the default location for adding special pay, then records which radio button set
 * the location.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class DefaultLocationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMTimecardAddActionsActivity target;

    DefaultLocationCheckedListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity timecardAddActionsActivity, ButterKnife.Finder finder) {
        this.binder = binder;
        target = timecardAddActionsActivity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.target.setDefaultLocationForAddSpecialPay();
        // castParam turns the generic CompoundButton into the RadioButton that
        // setCheckSplPayLocationBy takes; isChecked is not read, so unchecking runs both steps
        // too.
        this.target.setCheckSplPayLocationBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setCheckSplPayLocationBy", 0));
    }
}
