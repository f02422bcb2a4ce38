/*
 * Handles a tap on a status row by returning the chosen status to the caller in a RESULT_OK result
 * Intent and then closing the status screen.
 */
package com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility;

import android.app.Activity;
import android.content.Intent;

import com.valmeza.android.storemanager.requestcalendar.availability_phone.add_availbaility.adapter.RSMStatusAdapterPhone;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCodeValueData;

class SaveClickListener implements RSMStatusAdapterPhone.OnItemClickListener {
    final RSMAddAvailStatusActivityPhone activity;

    SaveClickListener(RSMAddAvailStatusActivityPhone activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RSMCodeValueData item) {
        Intent returnIntent = new Intent();
        // Tapping the status that is already selected clears the choice, so both extras come back
        // as empty strings instead of the item's values.
        if (activity.selectedStatus.equals(item.getCodeValue())) {
            returnIntent.putExtra("SEL_ITEM", "");
            returnIntent.putExtra("SEL_ITEM_CODE", "");
        } else {
            returnIntent.putExtra("SEL_ITEM", item.getCodeDescription());
            returnIntent.putExtra("SEL_ITEM_CODE", item.getCodeValue());
        }
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
