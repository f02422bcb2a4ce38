/*
 * Handles a tap on a saved filter entry. It clears the fragment's status, staff group and
 * department text and unchecks mFullTimeCb and mPartTimeCb. It then applies the saved filter named
 * by the tapped entry.
 */
package com.valmeza.android.storemanager.schedule.filter.phone;

import com.valmeza.android.storemanager.roster.model.RSMEmployeeStatus;
import com.valmeza.android.storemanager.schedule.filter.phone.adapters.RSMSavedDataAdapter;

class SavedItemClickListener implements RSMSavedDataAdapter.RSMSavedDataAdapterClickListner {
    final SavedFiltersCallback callback;

    SavedItemClickListener(SavedFiltersCallback savedFiltersCallback) {
        this.callback = savedFiltersCallback;
    }

    @Override
    public void onSavedItemClick(RSMEmployeeStatus employeeStatus) {
        // Clearing comes first, so no earlier selection is still shown in these fields when
        // applySavedFilter runs.
        this.callback.fragment.mStatusTv.setText(null);
        this.callback.fragment.mStaffGrpTv.setText(null);
        this.callback.fragment.mDeptTv.setText(null);
        this.callback.fragment.mFullTimeCb.setChecked(false);
        this.callback.fragment.mPartTimeCb.setChecked(false);
        this.callback.fragment.applySavedFilter(employeeStatus.getName());
    }
}
