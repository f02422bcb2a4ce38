/*
 * On every check-state change, calls the activity's setClusterCheckGroupBy with the changed button
 * cast to RadioButton. Only the button reaches the activity, not the isChecked argument.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ClusterGroupByRadioListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    ClusterGroupByRadioListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A CompoundButton that is not a RadioButton makes castParam fail here, naming
        // onCheckedChanged parameter 0 and setClusterCheckGroupBy parameter 0, before the activity
        // is called.
        this.target.setClusterCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
    }
}
