/*
 * Handles an employee picked from the drop-down. It writes the name into the fragment's name
 * field, then scans associateList for display names equal to that name. For each match it marks an
 * employee as selected, sets the status text, records the associate and passes its person id to
 * the selection listener. It then asks the fragment to check eligibility. Any exception stops the
 * progress bar and is logged rather than thrown.
 */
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
            // selectedAssociate and the listener fires once per match.
            while (i < this.fragment.associateList.size()) {
                // Matching is exact, case-sensitive string equality. A null display name in the
                // list would throw here and end in the catch.
                if (this.fragment.associateList.get(i).getDisplayName().equals(empName)) {
                    // Choosing the logged-in person shows the status text stored under key "R",
                    // while anyone else gets an empty status. Both branches set employeeSelected.
                    if (this.fragment.loggedInPersonId == this.fragment.associateList.get(i).getPersonId()) {
                        this.fragment.employeeSelected = true;
                        this.fragment.mAvailStatusTV.setText((CharSequence) this.fragment.statusMap.get("R"));
                    } else {
                        this.fragment.employeeSelected = true;
                        this.fragment.mAvailStatusTV.setText("");
                    }
                    this.fragment.selectedAssociate = this.fragment.associateList.get(i);
                    this.fragment.associateSelectListener.onAssociateSelection(this.fragment.associateList.get(i).getPersonId());
                }
                i++;
            }
            // Runs even when nothing matched, using the previous selectedAssociate.
            this.fragment.checkEligibility(this.fragment.selectedAssociate);
        } catch (Exception ex) {
            this.fragment.stopProgressBar();
            ValmezaLogger.error(RSMAddAvailDetailsFragment.TAG, ex);
        }
    }
}
