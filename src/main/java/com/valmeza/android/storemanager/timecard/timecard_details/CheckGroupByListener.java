/*
 * Forwards a compound button's checked-state change to the edit-punch fragment's setCheckGroupBy,
 * casting the button to RadioButton through the ButterKnife finder.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CheckGroupByListener implements CompoundButton.OnCheckedChangeListener {
    final RSMTimecardEditPunchFragment$$ViewBinder binder;
    final RSMTimecardEditPunchFragment fragment;
    final ButterKnife.Finder finder;
    CheckGroupByListener(RSMTimecardEditPunchFragment$$ViewBinder binder, RSMTimecardEditPunchFragment fragment, ButterKnife.Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The isChecked flag is not read, so setCheckGroupBy runs on both check and uncheck; a
        // button that is not a RadioButton makes castParam fail instead.
        fragment.setCheckGroupBy((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "setCheckGroupBy", 0));
    }
}
