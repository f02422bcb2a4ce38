/*
 * Receives the name chosen in the associate picker. It shows the name in the row's name field and
 * sets the row's assignment to the person id of the matching active user.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.adapters;

import com.valmeza.android.storemanager.customviews.RSMDropDownList;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AlternateAssociateSelectionCallback implements RSMDropDownList.RSMEmpCallbackInterface{
    final AlternateAssociateClickListener clickListener;
    AlternateAssociateSelectionCallback (AlternateAssociateClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onEmpCallback(String value) {
        clickListener.holder.associateNameEdit.setText(value);
        // The loop has no break, so with duplicate display names the last match wins; with no
        // match the previous assignment stays.
        for(RSMSchActiveUsersData data : clickListener.adapter.activeUsers){
            if(data.getDisplayName().equals(value)){
                clickListener.data.setAssignedTo(data.getPersonId());
            }
        }
    }
}
