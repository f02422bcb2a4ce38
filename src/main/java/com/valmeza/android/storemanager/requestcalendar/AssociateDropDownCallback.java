/*
 * Handles a pick in the associate drop-down. It shows the chosen name in the popup and stores the
 * matching associate's employee id, as a string, in the popup's filter model.
 */
package com.valmeza.android.storemanager.requestcalendar;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

class AssociateDropDownCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final RSMRequestFilterPopup popup;

    AssociateDropDownCallback(RSMRequestFilterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onTaskCallback(String value, RSMTaskListData taskListData) {
        popup.tvAssociate.setText(value);

        // Every match overwrites the id, so with duplicate display names the last one wins. No
        // match leaves the previous id in place.
        for(int i=0; i<popup.associates.size(); i++) {
            if(popup.associates.get(i).getDisplayName().equals(value)) {
                popup.filterModel.setAssociateId(String.valueOf(popup.associates.get(i).getEmployeeId()));
            }
        }
    }
}
