/*
 * Passes the changed compound button, cast to RadioButton, to the activity's
 * setClusterCheckGroupBy each time its check state changes. The new checked value is not
 * forwarded, so the activity reads it from the button.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ClusterGroupByCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;
    final RSMAddStoreFixedShiftTemplateActivity target;

    ClusterGroupByCheckListener(RSMAddStoreFixedShiftTemplateActivity$$ViewBinder binder, RSMAddStoreFixedShiftTemplateActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The method names and indices passed to castParam only label the error raised when the
        // button is not a RadioButton; they do not change which button is passed on.
        this.target.setClusterCheckGroupBy((RadioButton) this.finder.castParam(button, "onCheckedChanged", 0, "setClusterCheckGroupBy", 0));
    }
}
