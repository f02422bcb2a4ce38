/*
 * Calls the split fragment's onRightAssignRadioBtnClick whenever its compound button's checked
 * state changes, whether checked or unchecked. The fragment receives neither the button nor the
 * new state. The stored binder is not read.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class RightAssignCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    
    RightAssignCheckedListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onRightAssignRadioBtnClick();
    }
}
