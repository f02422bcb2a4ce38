/*
 * Forwards each checked-state change on a cluster radio button to the basic-details fragment's
 * setClusterCheckGroupBy, passing the button that changed. The callback fires for both checking
 * and unchecking, and isChecked itself is not passed on.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class BasicDetailsClusterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMStoreFixedShiftsBasicDetailsFragment target;

    BasicDetailsClusterCheckedChangeListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsBasicDetailsFragment fragment, ButterKnife.Finder finder) {
        this.binder = viewBinder;
        this.target = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Finder.castParam casts the CompoundButton to RadioButton and names the listener and
        // target methods, so a view of the wrong type fails with a descriptive error.
        this.target.setClusterCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
    }
}
