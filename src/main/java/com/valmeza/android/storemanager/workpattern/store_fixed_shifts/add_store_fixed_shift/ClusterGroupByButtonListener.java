/*
 * Forwards check-state changes of a compound button to the activity's setClusterCheckGroupBy,
 * handing over the button itself as a RadioButton. The isChecked flag is dropped, so the activity
 * has to read the state from the button it receives.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ClusterGroupByButtonListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    ClusterGroupByButtonListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts parameter 0 of onCheckedChanged to the RadioButton that parameter 0 of
        // setClusterCheckGroupBy expects, and fails with an error naming both methods if the
        // button is of another type.
        this.target.setClusterCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
    }
}
