/*
 * Handles cluster radio buttons the same way as BasicDetailsClusterCheckedChangeListener. Every
 * checked-state change, in either direction, calls setClusterCheckGroupBy on the basic-details
 * fragment with the changed button.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class BasicDetailsClusterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMStoreFixedShiftsBasicDetailsFragment target;

    BasicDetailsClusterCheckedListener(RSMStoreFixedShiftsBasicDetailsFragment$$ViewBinder viewBinder, RSMStoreFixedShiftsBasicDetailsFragment fragment, ButterKnife.Finder finder) {
        this.binder = viewBinder;
        this.target = fragment;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam converts the CompoundButton to RadioButton. For a view of another type,
        // ButterKnife raises an error naming onCheckedChanged and setClusterCheckGroupBy.
        this.target.setClusterCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
    }
}
