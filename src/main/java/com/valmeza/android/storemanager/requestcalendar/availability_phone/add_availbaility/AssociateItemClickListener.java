/*
 * Returns the tapped associate to whoever started this activity. It builds a result Intent with
 * the SEL_ITEM and SEL_ITEM_CODE extras, sets RESULT_OK and finishes the activity.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMAssociateAdapterPhone;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;

class AssociateItemClickListener implements RSMAssociateAdapterPhone.OnItemClickListener {
    final RSMAddAvailAssociateActivityPhone activity;

    AssociateItemClickListener(RSMAddAvailAssociateActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RSMSchActiveUsersData associate) {
        Intent returnIntent = new Intent();
        // Tapping the associate whose person id matches selectedAssociate sends both extras as
        // empty strings. For example, selectedAssociate 42 and a tapped id of 42 return "" and ""
        // instead of the same associate again.
        if (activity.selectedAssociate == associate.getPersonId()){
            returnIntent.putExtra("SEL_ITEM","");
            returnIntent.putExtra("SEL_ITEM_CODE","");

        }else{
            returnIntent.putExtra("SEL_ITEM",associate.getDisplayName());
            returnIntent.putExtra("SEL_ITEM_CODE",associate.getPersonId());
        }
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
