/*
 * Puts the name picked in the associate list into the mandatory row's field. It then sets the
 * row's assignment to the person id of the associatesList entry with that display name.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class MandatoryAssociateSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface{
    final MandatoryAssociateClickListener parent;
    MandatoryAssociateSelectionCallback(MandatoryAssociateClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onEmpCallback(String value) {
        parent.holder.associateNameEdit.setText(value);
        // Every match is applied, so the last duplicate name wins; no match leaves the previous
        // assignment.
        for(RSMSchActiveUsersData data : parent.adapter.associatesList){
            if(data.getDisplayName().equals(value)){
                parent.data.setAssignedTo(data.getPersonId());
            }
        }
    }
}
