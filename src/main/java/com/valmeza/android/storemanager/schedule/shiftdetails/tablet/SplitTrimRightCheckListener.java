/*
 * Calls the split fragment's trim-right handler on every checked-state change of a compound
 * button. It uses the plain Android listener, so no debouncing applies.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class SplitTrimRightCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitTrimRightCheckListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder,
                                RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not forwarded, so the handler runs for both check and uncheck and must read
        // the current state itself.
        fragment.onTrimShiftRightClick();
    }
}
