/*
 * Handles a pick from the associate dropdown on the timecard details screen. It finds the
 * associate whose display name matches, records it as the selection on the activity and in global
 * data, decides whether timecard actions are shown, and then reloads the timecard details. The
 * name field is updated even when no associate matches.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AssociateSelectCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMTimecardAssociateDetailsActivity activity;

    AssociateSelectCallback(RSMTimecardAssociateDetailsActivity rSMTimecardAssociateDetailsActivity) {
        this.activity = rSMTimecardAssociateDetailsActivity;
    }

    @Override
    public void onTaskCallback(String pickedData, RSMTaskListData tastListData) {
        this.activity.associateNameTV.setText(pickedData);
        // Linear search by display name with an early return. With duplicate display names the
        // earliest entry wins, and if nothing matches, associate, personId and action visibility
        // keep their previous values.
        for (int i = 0; i < this.activity.associatesList.size(); i++) {
            if (this.activity.associatesList.get(i).getDisplayName().equals(pickedData)) {
                this.activity.associate = this.activity.associatesList.get(i);
                // Stored under SELECTED_ASSOCIATE with the single-record type token, so it can be
                // read back with its RSMSchActiveUsersData type.
                RSMGlobalData.getInstance().put(new ActiveUserTypeToken(this).getType(), "SELECTED_ASSOCIATE", this.activity.associate);
                this.activity.personId = this.activity.associate.getPersonId();
                // Hide timecard actions on one's own timecard unless self edit is allowed
                if (this.activity.loggedInPersonId == this.activity.personId && !"Y".equals(this.activity.authorizationFnMap.get(this.activity.getString(R.string.TC_SELF_EDIT)))) {
                    this.activity.mTimecardAction.setVisibility(View.GONE);
                } else {
                    this.activity.mTimecardAction.setVisibility(View.VISIBLE);
                }
                // The reload runs only after associate, personId and visibility are set, so the
                // activity's state already reflects the new associate when loading starts.
                this.activity.loadTimecardDetails();
                return;
            }
        }
    }
}
