/*
 * When the attached button changes state, passes its current checked state and the activity's
 * clusterToggle view to applyClusterToggle.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.add_store_fixed_shift;

import android.widget.CompoundButton;

class ClusterToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RSMAddStoreFixedShiftTemplateActivity activity;

    ClusterToggleCheckListener(RSMAddStoreFixedShiftTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The state is read back from the button rather than taken from the isChecked argument.
        boolean on = compoundButton.isChecked();
        this.activity.applyClusterToggle(on, this.activity.clusterToggle);
    }
}
