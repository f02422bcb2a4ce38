/*
 * Applies an associate picked from a drop-down to the add-request fragment. It shows the name and
 * stores it as the reporting filter key, then looks up the matching associate in the fragment's
 * list. If it finds one with a nonzero person id, it sets or clears the status lock and starts
 * fetchAssociateDetails behind a progress bar. All shared state is the fragment's own fields,
 * which this callback writes directly.
 */
package com.valmeza.android.storemanager.requestcalendar.addrequest;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;
import com.valmeza.android.storemanager.utils.RSMUtility;

class AssociateTaskCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMReqCalAddReqFragment fragment;

    AssociateTaskCallback(RSMReqCalAddReqFragment rSMReqCalAddReqFragment) {
        this.fragment = rSMReqCalAddReqFragment;
    }

    @Override
    public void onTaskCallback(String name, RSMTaskListData taskListData) {
        this.fragment.associateNameTV.setText(name);
        this.fragment.reportingFilterKey = name;
        // If RSMUtility.isEmpty reports the list empty, only the label and the filter key change:
        // no associate is selected and nothing is fetched.
        if (!RSMUtility.isEmpty(this.fragment.associates)) {
            int i = 0;
            while (i < this.fragment.associates.size()) {
                // Matching is on the exact display name. The first match wins because every branch
                // below returns, so later associates with the same name are never reached.
                if (this.fragment.associates.get(i).getDisplayName().equals(name)) {
                    this.fragment.selectedAssociate = this.fragment.associates.get(i);
                    if (this.fragment.holidayHoursProvider != null) {
                        this.fragment.holidayHoursProvider.setWeeklyContractedHrs(this.fragment.selectedAssociate.getMinNormalHours());
                    }
                    this.fragment.personId = this.fragment.selectedAssociate.getPersonId();
                    // A person id of 0 returns here with no fetch and no status change, although
                    // selectedAssociate and the contracted hours have already been updated.
                    if (this.fragment.personId != 0) {
                        // Picking the logged-in person locks the status to the map entry under "R"
                        // and shows a down arrow. Anyone else gets an empty status with no
                        // drawable.
                        if (this.fragment.loggedInPersonId == this.fragment.personId) {
                            this.fragment.statusLocked = true;
                            this.fragment.tv_status.setText((CharSequence) this.fragment.statusMap.get("R"));
                            this.fragment.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                        } else {
                            this.fragment.statusLocked = false;
                            this.fragment.tv_status.setText("");
                            this.fragment.tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        this.fragment.showProgressBar(this.fragment.getActivity());
                        // attached is set true before this fetch, while the time and duration
                        // callbacks set it false before theirs.
                        this.fragment.attached = true;
                        try {
                            this.fragment.fetchAssociateDetails();
                            return;
                        } catch (Exception e) {
                            this.fragment.stopProgressBar();
                            ValmezaLogger.error(RSMReqCalAddReqFragment.LOG_TAG, e);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    i++;
                }
            }
        }
    }
}
