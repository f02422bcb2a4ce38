/*
 * Forwards a compound button's checked-state change to the add-actions activity's
 * setCheckShiftLocation, casting the button to RadioButton through the ButterKnife finder.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ShiftLocationListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardAddActionsActivity$$ViewBinder binder;
    final RSMTimecardAddActionsActivity activity;
    final ButterKnife.Finder finder;
    ShiftLocationListener(RSMTimecardAddActionsActivity$$ViewBinder binder, RSMTimecardAddActionsActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The isChecked flag is not read, so this runs on both check and uncheck; a button that is
        // not a RadioButton makes castParam fail instead.
        activity.setCheckShiftLocation((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setCheckShiftLocation", 0));
    }
}
