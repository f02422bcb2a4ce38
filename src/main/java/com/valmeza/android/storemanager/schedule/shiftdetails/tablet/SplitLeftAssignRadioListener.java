/*
 * Calls the split fragment's left-assign handler whenever a compound button's checked state
 * changes. It implements the plain Android listener, so no debouncing applies.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class SplitLeftAssignRadioListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;

    final RSMShiftDetailsSplitFragment fragment;

    SplitLeftAssignRadioListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder,
                                 RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        fragment = rsmShiftDetailsSplitFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is ignored, so the handler runs when the button is checked and when it is
        // unchecked, including changes made through setChecked.
        fragment.onLeftAssignRadioBtnClick();
    }
}
