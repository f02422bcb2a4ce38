/*
 * Calls the split fragment's onCreateOpenShiftClickLeft on every checked-state change of its
 * compound button, in both directions. Neither the button nor the new checked value is passed on,
 * so the fragment must read the state itself if it needs it.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.widget.CompoundButton;

class CreateOpenShiftCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMShiftDetailsSplitFragment$$ViewBinder binder;
    final RSMShiftDetailsSplitFragment fragment;
    
    CreateOpenShiftCheckedListener(RSMShiftDetailsSplitFragment$$ViewBinder rsmShiftDetailsSplitFragment$$ViewBinder, RSMShiftDetailsSplitFragment rsmShiftDetailsSplitFragment) {
        this.binder = rsmShiftDetailsSplitFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsSplitFragment;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.onCreateOpenShiftClickLeft();
    }
}
