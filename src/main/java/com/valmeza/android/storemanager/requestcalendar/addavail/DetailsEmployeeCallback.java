package com.valmeza.android.storemanager.requestcalendar.addavail;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.customviews.RSMDropDownList;

class DetailsEmployeeCallback implements RSMDropDownList.RSMEmpCallbackInterface {
    final RSMAddAvailDetailsFragment fragment;

    DetailsEmployeeCallback(RSMAddAvailDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmpCallback(String empName) {
        this.fragment.mAddAvailName.setText(empName);
        try {
            int i = 0;
            // The loop does not stop at a match. With duplicate names, the last match becomes
            // selectedUser and the listener fires once per match.
            while (i < this.fragment.activeUsers.size()) {
                if (this.fragment.activeUsers.get(i).getDisplayName().equals(empName)) {
                    if (this.fragment.currentPersonId == this.fragment.activeUsers.get(i).getPersonId()) {
                        this.fragment.employeeSelected = true;
                        this.fragment.mAvailStatusTV.setText((CharSequence) this.fragment.statusLabels.get("R"));
                    } else {
                        this.fragment.employeeSelected = true;
                        this.fragment.mAvailStatusTV.setText("");
                    }
                    this.fragment.selectedUser = this.fragment.activeUsers.get(i);
                    this.fragment.associateSelectionListener.onAssociateSelection(this.fragment.activeUsers.get(i).getPersonId());
                }
                i++;
            }
            // Runs even when nothing matched, using the previous selectedUser.
            this.fragment.checkEligibility(this.fragment.selectedUser);
        } catch (Exception ex) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, ex);
        }
    }
}
